package w3;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Minified retrofit2.Retrofit: b(Class) = create. Its builder is {@link b}. */
public final class b0 {
    private final Retrofit retrofit;

    b0(Retrofit retrofit) { this.retrofit = retrofit; }

    public <T> T b(Class<T> service) { return retrofit.create(service); }

    /** Minified Retrofit.Builder: a = baseUrl, c = client, b = build, d = the converter factories. */
    public static final class b {
        public final List<Converter.Factory> d = new ArrayList<>();
        private final Retrofit.Builder builder = new Retrofit.Builder();

        public b a(String baseUrl) { builder.baseUrl(baseUrl); return this; }

        public b c(OkHttpClient client) { builder.client(client); return this; }

        public b0 b() {
            for (Converter.Factory factory : d) builder.addConverterFactory(factory);
            return new b0(builder.build());
        }
    }
}
