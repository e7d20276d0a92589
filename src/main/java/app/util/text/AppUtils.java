/*
 * Collects static helpers that view, network and dependency-injection code call to shorten
 * repeated steps: building strings and StringBuilders, styling TextViews with resolved colors,
 * building and starting Intents, inflating item bindings, creating Retrofit services and resolving
 * Koin definitions. Many helpers first run a Kotlin Intrinsics null check whose second argument is
 * the name used in the message if the value is null, so the check throws before any work is done.
 * The methods share no state. Builders passed in are appended to and, where returned, handed back
 * so callers can keep chaining.
 */
package app.util.text;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.bind.item.LecturerRoleItemBinding;
import app.ui.bind.item.SpRequirementItemBinding;
import notification.viewmodel.NotificationListViewModel;

import cyrivan.itdivision.features.home.notification.model.Data;
import cyrivan.itdivision.features.lecturer.reviewer.view.evmevo.ReviewerEvmevoStudentDRMDetailActivity;
import cyrivan.itdivision.features.student.detail.model.Lecturer;
import cyrivan.itdivision.features.student.detail.model.PromotorTeam;
import cyrivan.itdivision.features.student.milestone.model.Result;
import cyrivan.itdivision.features.student.milestone.model.Reviewer;
import cyrivan.itdivision.features.student.milestone.model.Subs;

import app.fragments.SingleLiveEvent;
import app.state.ViewEvent;
import app.util.Logger;
import app.util.view.ViewUtils;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import okhttp3.OkHttpClient;


import org.koin.core.definition.Options;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppUtils {
    /**
     * Reads the access id through data.getData(), so both data and its nested object must be
     * non-null. The view model is only null-checked, which throws NullPointerException before
     * anything is logged.
     */
    public static void logStudentAccessId(Data data, NotificationListViewModel notificationListViewModel) {
        String userAccessID = data.getData().getUserAccessID();
        Objects.requireNonNull(notificationListViewModel);
        Logger.log("Student Access ID", userAccessID);
    }

    /**
     * Returns the builder rather than a String so the caller can keep appending; for example
     * ("Page ", 2, " of") gives a builder holding "Page 2 of".
     */
    public static StringBuilder joinWithInt(String str, int i, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        return sb;
    }

    public static StringBuilder joinTwo(String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(str2);
        return sb;
    }

    public static Retrofit.Builder createHttpBuilder(String str, OkHttpClient okHttpClient) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(str);
        builder.client(okHttpClient);
        return builder;
    }

    /**
     * Both null checks run first, each using the string that follows it as the failing name. The
     * intent targets cls from context2, but context is what starts it, with one string extra keyed
     * by str4 and valued str5.
     */
    public static void startActivityWithExtra(Context context, String str, String str2, String str3, Context context2, Class cls, String str4, String str5) {
        Intrinsics.checkParameterIsNotNull(context, str);
        Intrinsics.checkParameterIsNotNull(str2, str3);
        Intent intent = new Intent(context2, cls);
        intent.putExtra(str4, str5);
        context.startActivity(intent);
    }

    /**
     * The int is a color resource id, resolved against the view's context and then set on a
     * separate TextView.
     */
    public static void setTextColorById(View view, String str, int i, TextView textView) {
        Intrinsics.checkNotNullExpressionValue(view, str);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), i));
    }

    public static void setStyledText(View view, String str, int i, TextView textView, Typeface typeface, String str2) {
        Intrinsics.checkNotNullExpressionValue(view, str);
        textView.setTextColor(ContextCompat.getColor(view.getContext(), i));
        textView.setTypeface(typeface);
        textView.setText(str2);
    }

    public static void setColoredSpannable(TextView textView, int i, SpannableString spannableString) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), i));
        textView.setText(spannableString);
    }

    public static Intent createIntent(Context context, String str, Context context2, Class cls) {
        Intrinsics.checkNotNullExpressionValue(context, str);
        return new Intent(context2, (Class<?>) cls);
    }

    /**
     * Color i is resolved with the activity as the context; i2 is a resource id set as the
     * background.
     */
    public static void applyTextStyle(TextView textView, String str, ReviewerEvmevoStudentDRMDetailActivity reviewerEvmevoStudentDRMDetailActivity, int i, int i2) {
        textView.setText(str);
        textView.setTextColor(ContextCompat.getColor(reviewerEvmevoStudentDRMDetailActivity, i));
        textView.setBackgroundResource(i2);
    }

    /**
     * Unlike applyTextStyle, it takes the context from the TextView and null-checks that context
     * under str2 before resolving color i; i2 becomes the background.
     */
    public static void styleTextViewWithBackground(TextView textView, String str, String str2, int i, int i2) {
        textView.setText(str);
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, str2);
        textView.setTextColor(ContextCompat.getColor(context, i));
        textView.setBackgroundResource(i2);
    }

    /**
     * Wraps the message in a ViewEvent.Error and posts it to the event through postValue.
     */
    public static void postMessage(String str, SingleLiveEvent singleLiveEvent) {
        singleLiveEvent.postValue(new ViewEvent.Error(str));
    }

    public static void setConcatenatedText(String str, String str2, String str3, TextView textView) {
        textView.setText(str + str2 + str3);
    }

    /**
     * Checks three parameters in order, each with the name that follows it; the first null one
     * throws, and the later ones are not checked.
     */
    public static void requireNonNullPairs(String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNullParameter(str, str2);
        Intrinsics.checkNotNullParameter(str3, str4);
        Intrinsics.checkNotNullParameter(str5, str6);
    }

    /**
     * Appends to whatever sb already holds, so the shown text includes any earlier content of the
     * builder.
     */
    public static void setDecodedText(String str, StringBuilder sb, TextView textView) {
        sb.append(ViewUtils.decode(str));
        textView.setText(sb.toString());
    }

    /**
     * intent receives the URI, the MIME type and flags i. The chooser is built around
     * intent2, and only the chooser gets flags i2.
     */
    public static Intent createChooserIntent(Uri uri, Intent intent, String str, int i, Intent intent2, String str2, String str3, int i2) {
        intent.setDataAndType(uri, str);
        intent.setFlags(i);
        Intent intentCreateChooser = Intent.createChooser(intent2, str2);
        // setFlags, here and above, replaces any earlier flags rather than adding to them.
        Intrinsics.checkNotNullExpressionValue(intentCreateChooser, str3);
        intentCreateChooser.setFlags(i2);
        return intentCreateChooser;
    }

    public static void dispatchWithOptions(boolean z, boolean z2, int i, org.koin.core.module.Module receiver, org.koin.core.definition.BeanDefinition item) {
        // The two booleans become Koin Options in the order given, and the definition is declared
        // on the module with them.
        receiver.declareDefinition(item, new Options(z, z2));
    }

    public static boolean notificationKeyMatches(Data data, String str, boolean z) {
        // Uses Kotlin's equals with ignoreCase. With z true, "READ" matches "read"; two nulls
        // count as equal, and one null counts as unequal.
        return StringsKt.equals(data.getData().getNotificationKey(), str, z);
    }

    /**
     * Applies the same comparison as notificationKeyMatches to the lecturer role, after
     * null-checking the team under str. The next two helpers do the same for a result's role and a
     * sub's status.
     */
    public static boolean promotorRoleMatches(PromotorTeam promotorTeam, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(promotorTeam, str);
        return StringsKt.equals(promotorTeam.getLecturerRole(), str2, z);
    }

    public static boolean resultRoleMatches(Result result, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(result, str);
        return StringsKt.equals(result.getLecturerRole(), str2, z);
    }

    public static boolean subsStatusMatches(Subs subs, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(subs, str);
        return StringsKt.equals(subs.getStatus(), str2, z);
    }

    /**
     * The content uri under which the manifest's FileProvider shares the file with a viewer app; the
     * intent that carries it also needs FLAG_GRANT_READ_URI_PERMISSION.
     */
    public static Uri contentUri(Context context, File file) {
        // The authority is the app's package name plus ".fileprovider", which must equal the
        // authority declared for the provider. A file outside the provider's configured paths
        // makes getUriForFile throw IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /**
     * Appends the decoded str and then str2 to sb as a side step, and returns the team's lecturer
     * unchanged. The two helpers below do the same for a Result and a Reviewer.
     */
    public static Lecturer getLecturerFromPromotor(String str, StringBuilder sb, String str2, PromotorTeam promotorTeam) {
        sb.append(ViewUtils.decode(str));
        sb.append(str2);
        return promotorTeam.getLecturer();
    }

    public static cyrivan.itdivision.features.student.milestone.model.Lecturer getLecturerFromResult(String str, StringBuilder sb, String str2, Result result) {
        sb.append(ViewUtils.decode(str));
        sb.append(str2);
        return result.getLecturer();
    }

    public static cyrivan.itdivision.features.student.milestone.model.Lecturer getLecturerFromReviewer(String str, StringBuilder sb, String str2, Reviewer reviewer) {
        sb.append(ViewUtils.decode(str));
        sb.append(str2);
        return reviewer.getLecturer();
    }

    /**
     * Shifts f by f2, scales the result by f3 and adds f4. For example, f 5, f2 1, f3 2 and f4 3
     * give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Returns the resolved color int rather than the resource id, so the result can go to APIs
     * that take a color value.
     */
    public static int resolveColor(View view, String str, int i) {
        Intrinsics.checkNotNullExpressionValue(view, str);
        return ContextCompat.getColor(view.getContext(), i);
    }

    /**
     * The inflater comes from viewGroup's context, while viewGroup2 is the parent and z the attach
     * flag; the helper below follows the same steps for its own binding.
     */
    public static LecturerRoleItemBinding inflateItemBinding(ViewGroup viewGroup, ViewGroup viewGroup2, boolean z, String str) {
        LecturerRoleItemBinding lecturerRoleItemBindingInflate = LecturerRoleItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup2, z);
        Intrinsics.checkNotNullExpressionValue(lecturerRoleItemBindingInflate, str);
        return lecturerRoleItemBindingInflate;
    }

    public static SpRequirementItemBinding inflateListDetailBinding(ViewGroup viewGroup, ViewGroup viewGroup2, boolean z, String str) {
        SpRequirementItemBinding spRequirementItemBindingInflate = SpRequirementItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup2, z);
        Intrinsics.checkNotNullExpressionValue(spRequirementItemBindingInflate, str);
        return spRequirementItemBindingInflate;
    }

    public static s3.a.b createWithValue(int i) {
        s3.a.b builder = new s3.a.b();
        builder.c(i);
        return builder;
    }

    /**
     * list gets the factory before build is called, so a builder that reads that list sees it.
     * create returns an implementation of the interface cls and throws IllegalArgumentException if
     * cls is not an interface.
     */
    public static Object registerAndCreate(List list, GsonConverterFactory factory, Retrofit.Builder builder, String str, Class cls) {
        list.add(factory);
        Retrofit built = builder.build();
        Intrinsics.checkNotNullExpressionValue(built, str);
        return built.create(cls);
    }

    public static Object resolveService(org.koin.core.scope.Scope source, String str, org.koin.core.parameter.DefinitionParameters other, String str2, Class cls, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 provider) {
        // Only source and other are null-checked. The lookup uses cls converted to a Kotlin class,
        // the qualifier and the provider, whose result supplies the definition parameters.
        Intrinsics.checkNotNullParameter(source, str);
        Intrinsics.checkNotNullParameter(other, str2);
        return source.get(Reflection.getOrCreateKotlinClass(cls), qualifier, provider);
    }

    /**
     * Appends the simple name twice around str, then str2. For String with "(" and ")", an empty
     * builder ends as "String(String)", and the builder's whole content is returned.
     */
    public static String appendSimpleNames(Class cls, StringBuilder sb, String str, String str2) {
        sb.append(cls.getSimpleName());
        sb.append(str);
        sb.append(cls.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    /**
     * String concatenation writes a null value as "null", so these concat helpers do not throw on
     * null input.
     */
    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatIntAndSuffix(String str, int i, String str2) {
        return str + i + str2;
    }

    public static int resolveLayoutColor(ConstraintLayout constraintLayout, String str, int i) {
        Intrinsics.checkNotNullExpressionValue(constraintLayout, str);
        return ContextCompat.getColor(constraintLayout.getContext(), i);
    }

    public static String concatLong(String str, long j) {
        return str + j;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        return str + fragment + str2;
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatThree(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Lowercases the extension with the default locale before the lookup, so "PDF" is looked up as
     * "pdf"; an extension MimeTypeMap does not know yields null.
     */
    public static String getMimeType(String str, String str2, String str3, String str4, MimeTypeMap mimeTypeMap) {
        Intrinsics.checkNotNullExpressionValue(str, str2);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, str3);
        String lowerCase = str.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, str4);
        return mimeTypeMap.getMimeTypeFromExtension(lowerCase);
    }

    /**
     * Returns the builder's full content, including anything appended before this call, not only
     * the decoded part.
     */
    public static String appendDecodedString(String str, StringBuilder sb) {
        sb.append(ViewUtils.decode(str));
        return sb.toString();
    }

    public static String appendDecodedWithSuffix(String str, StringBuilder sb, String str2) {
        sb.append(ViewUtils.decode(str));
        sb.append(str2);
        return sb.toString();
    }

    public static String concatType(String str, Type type) {
        return str + type;
    }

    /**
     * Returns the builder's full text after appending; a builder holding "Item " with 3 and "/"
     * yields "Item 3/".
     */
    public static String appendIntAndString(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Checks the view under str and its context under str2, so a null at either step throws with
     * the matching name.
     */
    public static Context getViewContext(View view, String str, String str2) {
        Intrinsics.checkNotNullExpressionValue(view, str);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, str2);
        return context;
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    /**
     * The typeface is only null-checked; the returned builder is new and empty.
     */
    public static StringBuilder newBuilderForTypeface(Typeface typeface, String str) {
        Intrinsics.checkNotNullExpressionValue(typeface, str);
        return new StringBuilder();
    }

    public static StringBuilder newStringBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }
}
