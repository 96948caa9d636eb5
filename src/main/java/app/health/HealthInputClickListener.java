/*
 * Handles the two buttons of the health input screen, chosen by type: 0 opens a date picker set to
 * the fragment's current date, and any other value validates and saves the weight, body fat and
 * height held on the fragment. Saving checks each non-null value against its min and max and shows
 * every range error in one alert, then stops. Otherwise it updates the stored height preference
 * when the date is not older than the last one, writes one HealthRecord in a Realm transaction,
 * posts a saved result and pops the back stack.
 */
package app.health;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.common.Helpers;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import app.common.ComponentTracker;
import app.common.MainHelper;
import app.date.DateComponents;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import model.HealthRecord;

import records.AlertCallback;

public final class HealthInputClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick; only 0 is special-cased and every other value saves.
     */
    public final int type;
    public final HealthInputFragment fragment;

    public HealthInputClickListener(HealthInputFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;

    }

    @Override
    public void onClick(View v) {

        switch (this.type) {
            case 0: {
                DateComponents dateComponents = this.fragment.dateComponents;

                // The fragment receives the picked date. DateComponents months run one above the
                // picker's zero-based month, so a stored month of 3 opens the picker at index 2.
                DatePickerDialog.newInstance(fragment, dateComponents.year, dateComponents.month - 1, dateComponents.day).show(fragment.getParentFragmentManager(), "Datepickerdialog");
                return;
            }
            default: {
                HealthInputFragment healthFragment = this.fragment;

                ArrayList message = new ArrayList();
                // A null value means the field is empty; its range check is skipped and null is
                // saved as is.
                Double value = healthFragment.weight;
                boolean outOfRange;
                if (value != null) {
                    double weightValue = value;
                    double weightMin = healthFragment.weightMin;
                    double weightMax = healthFragment.weightMax;
                    weightCheck:
                    {
                        // Bounds are inclusive: with min 20 and max 200, both 20 and 200 pass,
                        // while 19.9 or 200.1 add a message.
                        if (!(weightValue < weightMin)) {
                            value = healthFragment.weight;
                            if (!(value > weightMax)) {
                                outOfRange = false;
                                break weightCheck;
                            }
                        }

                        outOfRange = true;
                    }

                    if (outOfRange) {
                        // %.0f prints the bounds rounded to whole numbers, so a max of 35.5 shows
                        // as 36.
                        String fmt = "体重は%.0f〜%.0fの数値を入力してください。";
                        Object[] args = new Object[]{weightMin, weightMax};
                        String weightMessage = String.format(fmt, Arrays.copyOf(args, args.length));
                        message.add(weightMessage);
                    }
                }

                // Body fat gets the same inclusive check and reuses outOfRange.
                value = healthFragment.fatPercentage;
                if (value != null) {
                    double fatValue = value;
                    double fatPercentageMin = healthFragment.fatPercentageMin;
                    double fatPercentageMax = healthFragment.fatPercentageMax;
                    fatCheck:
                    {
                        if (!(fatValue < fatPercentageMin)) {
                            value = healthFragment.fatPercentage;
                            if (!(value > fatPercentageMax)) {
                                outOfRange = false;
                                break fatCheck;
                            }
                        }

                        outOfRange = true;
                    }

                    if (outOfRange) {
                        String fmt = "体脂肪率は%.0f〜%.0fの数値を入力してください。";
                        Object[] args = new Object[]{fatPercentageMin, fatPercentageMax};
                        String fatMessage = String.format(fmt, Arrays.copyOf(args, args.length));
                        message.add(fatMessage);
                    }
                }

                // Height is checked the same way before it can reach the preferences or the
                // record.
                value = healthFragment.height;
                if (value != null) {
                    double heightValue = value;
                    double heightMin = healthFragment.heightMin;
                    double heightMax = healthFragment.heightMax;
                    heightCheck:
                    {
                        if (!(heightValue < heightMin)) {
                            value = healthFragment.height;
                            if (!(value > heightMax)) {
                                outOfRange = false;
                                break heightCheck;
                            }
                        }

                        outOfRange = true;
                    }

                    if (outOfRange) {
                        String fmt = "身長は%.0f〜%.0fの数値を入力してください。";
                        Object[] args = new Object[]{heightMin, heightMax};
                        String heightMessage = String.format(fmt, Arrays.copyOf(args, args.length));

                        message.add(heightMessage);
                    }
                }

                if (message.size() > 0) {
                    // Messages are joined one per line with no limit, so every failing field shows
                    // in the single alert and nothing is saved.
                    String msg = CollectionsKt.joinToString(message, "\n", "", "", -1, "...", null);
                    MainHelper.showAlert(healthFragment.requireContext(), msg, null, new AlertCallback(1), 24);
                    return;
                }

                DateComponents dateComponents = healthFragment.dateComponents;

                long date = MainHelper.makeDate(dateComponents.year, dateComponents.month, dateComponents.day, 0, 0).getTime();
                // Milliseconds to whole seconds: 86,400,000 ms becomes 86,400. The record's
                // unixtime below is computed the same way.
                int unixtime = (int) (date / (long) 1000);
                // Defaults to 0, so the first height saved for any date from the epoch on passes
                // the check.
                int lastHeightUnixtime = ComponentTracker.getPreferences(healthFragment.requireContext()).getInt("lastHeightUnixtime", 0);
                // Only a record at least as recent as the last stored height updates it
                if (unixtime >= lastHeightUnixtime) {
                    // Equal dates also pass, so saving the same day again replaces the stored
                    // height; without a height, neither key changes.
                    if (healthFragment.height != null) {
                        Context context = healthFragment.requireContext();
                        value = healthFragment.height;
                        float height = (float) value.doubleValue();
                        SharedPreferences preferences = ComponentTracker.getPreferences(context);
                        // The height is stored as a float, and its date goes in a separate key
                        // through a second edit.
                        SharedPreferences.Editor editor = preferences.edit().putFloat("height", height);
                        editor.apply();
                        editor = ComponentTracker.getPreferences(healthFragment.requireContext()).edit().putInt("lastHeightUnixtime", unixtime);
                        editor.apply();
                    }
                }

                DateComponents component = healthFragment.dateComponents;

                int year = component.year;
                int month = component.month;

                int day = component.day;
                Double weight = healthFragment.weight;
                Double fatPercentage = healthFragment.fatPercentage;
                Double height = healthFragment.height;
                Realm realm = null;

                try {
                    // realm stays null if getDefaultInstance throws, which is why the catch checks
                    // it before cancelling.
                    realm = Realm.getDefaultInstance();
                    realm.beginTransaction();


                    // Every field comes from the values read above; empty inputs are stored as
                    // null.
                    HealthRecord bodyTypeEntry = new HealthRecord();
                    bodyTypeEntry.unixtime = (int) (MainHelper.makeDate(year, month, day, 0, 0).getTime() / (long) 1000);
                    bodyTypeEntry.year = year;
                    bodyTypeEntry.month = month;
                    bodyTypeEntry.day = day;
                    bodyTypeEntry.weight = weight;
                    bodyTypeEntry.fatPercentage = fatPercentage;
                    bodyTypeEntry.height = height;
                    // insertOrUpdate and commit both sit inside the try, so an exception from
                    // either cancels the open transaction.
                    realm.insertOrUpdate(bodyTypeEntry);
                    realm.commitTransaction();
                } catch (Exception e) {
                    // A failed write is logged and shown, and the screen stays open with the entry.
                    Log.d("HealthDb", e.getLocalizedMessage(), e);
                    if (realm != null) {
                        realm.cancelTransaction();
                    }
                    MainHelper.showAlert(healthFragment.requireContext(), "保存できませんでした。", null, new AlertCallback(1), 24);
                    return;
                }


                Bundle bundle = new Bundle();
                bundle.putBoolean("isSaved", true);
                // The result, keyed HealthInputFragment with isSaved true, is set before
                // popBackStack so a listener for that key learns the save succeeded.
                Helpers.setFragmentResult(healthFragment, "HealthInputFragment", bundle);

                healthFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            }
        }
    }

}
