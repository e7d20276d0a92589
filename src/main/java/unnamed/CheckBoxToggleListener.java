/*
 * Flips one filter check box of a NotificationListActivity on each click, using the activity's
 * boolean flag rather than the box's current checked state to decide the new value. The
 * constructor stores a case number and the host. onClick casts the host to
 * NotificationListActivity and switches on the number to reach one box and flag pair. Every case
 * does the same two steps in the same order: set the box to the opposite of the flag, then store
 * that opposite in the flag, so the two agree after a successful click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.CheckBox;

import cyrivan.itdivision.features.home.notification.view.NotificationListActivity;


/**
 * Toggles one of the notification filter check boxes of {@link NotificationListActivity},
 * selected by {@code kind}, and keeps the matching flag in sync.
 */
public final class CheckBoxToggleListener implements View.OnClickListener {
	
	/**
	 * Selects which box and flag pair to flip: 0 SHP, 1 DS, 2 STT, 3 STB, 4 Publication, 5 Event,
	 * 6 All, 7 Advisory, 8 Consultation, 9 Outline, 10 Evmevo, 11 SPF, 12 SP, 13
	 * Qualification, 14 Symposium.
	 */
	public final int kind;
	
	/**
	 * Must be a NotificationListActivity; onClick casts it on every use, so any other object
	 * raises ClassCastException at the first click, not at construction.
	 */
	public final Object host;
	
	/**
	 * Nothing is checked here, so an out-of-range kind or a wrong host type only shows up when
	 * onClick runs.
	 */
	public CheckBoxToggleListener(int kind, Object host) {
		this.kind = kind;
		this.host = host;
	}
	
	/**
	 * Runs as a View click callback on the main thread, so these writes to the activity's fields
	 * happen in the order of the user's clicks.
	 */
	@Override
	public final void onClick(View it) {
		// The flag, not the clicked view, drives the result: with checkedSHP false, case 0 sets
		// the box checked and the flag true, and a second click sets both back to false.
		switch (kind) {
			case 0:
			// The box always ends up the opposite of the old flag, whatever it showed before the
			// click.
			if (((NotificationListActivity)host).checkedSHP) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSHP;
				// If the activity has not yet assigned the box, Kotlin's
				// UninitializedPropertyAccessException is thrown naming the property, before the
				// flag is touched, so the flag keeps its old value.
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSHP");
					throw null;
				}
				// The box is updated before the flag; keep this order so that a failure above
				// leaves both unchanged.
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedSHP = false;
			} else {
				// Same guard on the other branch; only the value passed to setChecked and stored
				// in the flag differs.
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSHP;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSHP");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedSHP = true;
			}
			break;
			// Cases 1 to 14 repeat case 0 for a different box and flag pair; a new filter needs
			// its own case naming both its check-box field and its flag field.
			case 1:
			if (((NotificationListActivity)host).checkedDS) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxDS;
				if (checkBox == null) {
					// The literal is only the property name for the exception message, so it must
					// match the field read just above.
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxDS");
					throw null;
				}
				// With checkedDS true, case 1 unchecks checkBoxDS and then sets checkedDS false.
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedDS = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxDS;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxDS");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedDS = true;
			}
			break;
			case 2:
			if (((NotificationListActivity)host).checkedSTT) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSTT;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSTT");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedSTT = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSTT;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSTT");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedSTT = true;
			}
			break;
			case 3:
			if (((NotificationListActivity)host).checkedSTB) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSTB;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSTB");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedSTB = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSTB;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSTB");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedSTB = true;
			}
			break;
			case 4:
			// Each case reads the host field afresh through a new cast rather than reusing an
			// earlier one.
			if (((NotificationListActivity)host).checkedPublication) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxPublication;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxPublication");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedPublication = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxPublication;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxPublication");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedPublication = true;
			}
			break;
			case 5:
			if (((NotificationListActivity)host).checkedEvent) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxEvent;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxEvent");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedEvent = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxEvent;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxEvent");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedEvent = true;
			}
			break;
			// Case 6 flips only checkBoxAll and checkedAll; this listener changes no other box or
			// flag when it runs.
			case 6:
			if (((NotificationListActivity)host).checkedAll) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxAll;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxAll");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedAll = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxAll;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxAll");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedAll = true;
			}
			break;
			case 7:
			if (((NotificationListActivity)host).checkedAdvisory) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxAdvisory;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxAdvisory");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedAdvisory = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxAdvisory;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxAdvisory");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedAdvisory = true;
			}
			break;
			case 8:
			if (((NotificationListActivity)host).checkedConsultation) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxConsultation;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxConsultation");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedConsultation = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxConsultation;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxConsultation");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedConsultation = true;
			}
			break;
			case 9:
			if (((NotificationListActivity)host).checkedOutline) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxOutline;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxOutline");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedOutline = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxOutline;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxOutline");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedOutline = true;
			}
			break;
			case 10:
			if (((NotificationListActivity)host).checkedEvmevo) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxEvmevo;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxEvmevo");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedEvmevo = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxEvmevo;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxEvmevo");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedEvmevo = true;
			}
			break;
			case 11:
			if (((NotificationListActivity)host).checkedSPF) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSPF;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSPF");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedSPF = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSPF;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSPF");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedSPF = true;
			}
			break;
			case 12:
			if (((NotificationListActivity)host).checkedSP) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSP;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSP");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedSP = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSP;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSP");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedSP = true;
			}
			break;
			case 13:
			if (((NotificationListActivity)host).checkedQualification) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxQualification;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxQualification");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedQualification = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxQualification;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxQualification");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedQualification = true;
			}
			break;
			// Case 14 is the highest value handled; a listener built with a larger kind reaches
			// the default branch.
			case 14:
			if (((NotificationListActivity)host).checkedSymposium) {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSymposium;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSymposium");
					throw null;
				}
				checkBox.setChecked(false);
				((NotificationListActivity)host).checkedSymposium = false;
			} else {
				CheckBox checkBox = ((NotificationListActivity)host).checkBoxSymposium;
				if (checkBox == null) {
					Intrinsics.throwUninitializedPropertyAccessException("checkBoxSymposium");
					throw null;
				}
				checkBox.setChecked(true);
				((NotificationListActivity)host).checkedSymposium = true;
			}
			break;
			// Any kind outside 0 to 14 throws a NullPointerException, because throwing null does
			// that in Java, and no box or flag is changed.
			default:
			throw null;
		}
		// A successful case leaves exactly one box and its flag changed and does no further work,
		// such as refreshing a list.
		return;
	}
}
