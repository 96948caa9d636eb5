/*
 * Handles the stamp screen's buttons, chosen by the code given at construction: 0 adds a stamp, 1
 * plays a bonus video, 2 resets the stamp count and bonus record, and any other code resets the
 * last stamp time. The state lives in SharedPreferences under `stampNum`, `gottenStampBonus`,
 * `preMessageBonusIndex` and `stampGetDate`, which `StampFragment` reads when its view is created.
 * The fragment also supplies the thresholds, movie ids and view helpers used here. Stamping
 * additionally stores a `DayRecord` for today in Realm and may push the congratulations overlay,
 * while bonuses go through `showMovie`.
 */
package app.stamp;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.calendarinput.model.DayRecord;
import app.common.MainHelper;
import constants.BonusMessageIds;
import app.date.DateComponents;
import app.common.ComponentTracker;

import io.realm.Realm;

import java.util.Date;
import java.util.NoSuchElementException;

import jp.co.alnevio.obtero.R;

import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.IntRange;

public final class StampClickListener implements View.OnClickListener {
    public final int element;
    public final StampFragment fragment;

    public StampClickListener(StampFragment fragment, int element) {
        this.element = element;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int element = this.element;
        StampFragment fragment = this.fragment;
        switch(element) {
            case 0: {
                int defaultId = StampFragment.DEFAULT_ID;
                // The in-memory count is bumped first and then persisted, so the saved value and
                // the refreshed views agree.
                ++fragment.stampCount;
                ComponentTracker.getPreferences(fragment.requireContext()).edit().putInt("stampNum", fragment.stampCount).apply();
                // Disables stamping for the rest of the day and enables the bonus button, since
                // the count is now above zero.
                fragment.setBonusButtonsEnabled(false);
                fragment.binding.bonusButton.setEnabled(true);
                // Passing the new count makes `updateStampViews` animate the cell that was just
                // filled.
                fragment.updateStampViews(fragment.stampCount);
                fragment.updateLevelText();
                DateComponents dateComponents = MainHelper.toDateFields(new Date());
                int year = dateComponents.year;
                int month = dateComponents.month;
                int day = dateComponents.day;
                Realm realm = null;
                try {
                    realm = Realm.getDefaultInstance();
                    realm.beginTransaction();
                    DayRecord dayRecord = new DayRecord();
                    // The timestamp is today's midnight from `makeDate`, in whole seconds since
                    // the epoch, narrowed to int.
                    dayRecord.timestamp = (int)(MainHelper.makeDate(year, month, day, 0, 0).getTime() / 1000L);
                    dayRecord.year = year;
                    dayRecord.month = month;
                    dayRecord.day = day;
                    dayRecord.stamped = true;
                    realm.insertOrUpdate(dayRecord);
                    realm.commitTransaction();
                }
                catch(Exception exception) {
                    Log.d("DayDb", exception.getLocalizedMessage(), exception);
                    if(realm != null) {
                        realm.cancelTransaction();
                    }
                }
                // `StampFragment` compares this time against the current day, which starts at 3
                // a.m., to keep the stamp button off until the next day.
                ComponentTracker.getPreferences(fragment.requireContext()).edit().putLong("stampGetDate", new Date().getTime()).apply();
                int count = fragment.stampCount;
                // Celebrates the 1st, 5th and every tenth stamp; for example, 20 shows the overlay
                // and 15 does not.
                if(count == 1 || count == 5 || count % 10 == 0) {
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    // Only the pop-exit animation is set, so the overlay fades out when it is
                    // popped and appears with no animation.
                    transaction.setCustomAnimations(0, 0, 0, R.anim.fade_out);
                    transaction.add(R.id.fragmentContainer, new StampBonusCongratulationsFragment(), null);
                    // The back-stack entry lets Back pop the overlay off again.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
                return;
            }
            case 1: {
                int defaultId = StampFragment.DEFAULT_ID;
                // Holds the threshold, or for cycle bonuses the stamp count, at which the last
                // bonus was given.
                int gottenBonus = ComponentTracker.getPreferences(fragment.requireContext()).getInt("gottenStampBonus", 0);
                int count = fragment.stampCount;
                int firstThreshold = fragment.firstBonusThreshold;
                int secondThreshold = fragment.secondBonusThreshold;
                SharedPreferences.Editor editor;
                // The first movie plays once the count reaches 1, if it was never claimed or the
                // count is still below 5, so it can be replayed up to 4 stamps; with count 7 and a
                // claimed value of 1, this test fails and the next branch plays the second movie.
                if(count >= firstThreshold && (gottenBonus < firstThreshold || count < secondThreshold)) {
                    fragment.showMovie(fragment.firstBonusMovieId);
                    editor = ComponentTracker.getPreferences(fragment.requireContext()).edit().putInt("gottenStampBonus", firstThreshold);
                }
                else {
                    int cycleLength = fragment.cycleLength;
                    if(count >= secondThreshold && (gottenBonus < secondThreshold || count < cycleLength)) {
                        fragment.showMovie(fragment.secondBonusMovieId);
                        editor = ComponentTracker.getPreferences(fragment.requireContext()).edit().putInt("gottenStampBonus", secondThreshold);
                    }
                    else {
                        // Every count from 1 to 9 matches one of the branches above, so this exits
                        // only at count 0, without writing anything.
                        if(count < cycleLength) {
                            return;
                        }
                        int lastGottenBonus = ComponentTracker.getPreferences(fragment.requireContext()).getInt("gottenStampBonus", 0);
                        int messageIndex = ComponentTracker.getPreferences(fragment.requireContext()).getInt("preMessageBonusIndex", 0);
                        // A new message is drawn only when the count's block of ten differs from
                        // that of the last bonus; for example, count 12 after a claim at 5 draws
                        // one (1 vs 0). A second press at 12 reuses the stored index, so it shows
                        // the same message.
                        if(fragment.stampCount / cycleLength != lastGottenBonus / cycleLength) {
                            // Draw a message different from the previous one, giving up after 101 tries
                            for(int attempt = 0; attempt < 101; ++attempt) {
                                // Both ends of the range are inclusive, giving indices 0 to 7 into
                                // `BonusMessageIds.messageIds`.
                                IntRange range = new IntRange(0, 7);
                                Random.Default random = Random.Default;
                                try {
                                    messageIndex = RandomKt.nextInt(random, range);
                                }
                                catch(IllegalArgumentException illegalArgumentException) {
                                    throw new NoSuchElementException(illegalArgumentException.getMessage());
                                }
                                // Each draw is compared with the stored previous index; if all 101
                                // draws match it, the last one is kept, which repeats the previous
                                // message.
                                if(messageIndex != ComponentTracker.getPreferences(fragment.requireContext()).getInt("preMessageBonusIndex", 0)) {
                                    break;
                                }
                            }
                            ComponentTracker.getPreferences(fragment.requireContext()).edit().putInt("preMessageBonusIndex", messageIndex).apply();
                        }
                        int movieId = BonusMessageIds.messageIds[messageIndex];
                        Log.d(fragment.logTag, "bonusMessageMovie: " + movieId);
                        fragment.showMovie(movieId);
                        // Storing the count itself, rather than a threshold, marks the current
                        // block of ten as claimed for the block test above.
                        editor = ComponentTracker.getPreferences(fragment.requireContext()).edit().putInt("gottenStampBonus", fragment.stampCount);
                    }
                }
                // One `apply` serves whichever branch built the editor; the early return above
                // skips it.
                editor.apply();
                return;
            }
            case 2: {
                int defaultId = StampFragment.DEFAULT_ID;
                // Clears both the count and the claimed bonus, so the first and second bonuses
                // become available again; the last stamp time is kept.
                ComponentTracker.getPreferences(fragment.requireContext()).edit().putInt("stampNum", 0).apply();
                ComponentTracker.getPreferences(fragment.requireContext()).edit().putInt("gottenStampBonus", 0).apply();
                MainHelper.showTab(3);
                return;
            }
            default: {
                int defaultId = StampFragment.DEFAULT_ID;
                // A fixed moment in 2000 is earlier than any current day, so the stamp button is
                // enabled the next time the stamp view is built.
                Date date = MainHelper.makeDate(2000, 1, 1, 0, 0);
                ComponentTracker.getPreferences(fragment.requireContext()).edit().putLong("stampGetDate", date.getTime()).apply();
                MainHelper.showTab(3);
                return;
            }
        }
    }
}
