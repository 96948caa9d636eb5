/*
 * Shows a ten-cell stamp card for a running stamp count stored under `stampNum`, with a level
 * label of the count divided by ten plus one. When the view is created it loads the count and
 * allows one stamp per day, with the day starting at 3 a.m., using `stampGetDate`. It also gives
 * each of the four buttons a `StampClickListener` with codes 0 to 3. The listener reads this
 * fragment's bonus thresholds (1, 5 and a cycle of 10) and movie ids, and calls back into
 * `updateStampViews`, `updateLevelText`, `setBonusButtonsEnabled` and `showMovie`, which plays a
 * video as a back-stack overlay.
 */
package app.stamp;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.BaseFragment;
import app.common.MainHelper;
import app.obtero.binding.StampCellBinding;
import app.obtero.binding.StampFragmentBinding;
import app.date.DateComponents;
import app.common.ComponentTracker;
import app.ui.screens.VideoFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import jp.co.alnevio.obtero.R;

public final class StampFragment extends BaseFragment {
    public static final int DEFAULT_ID = 0;
    public StampFragmentBinding binding;
    /**
     * This is the total number of stamps ever given; cells show it modulo 10 and the level shows
     * it divided by 10.
     */
    public int stampCount;
    public final LinkedHashMap viewCache;
    public final String logTag;
    public final int firstBonusThreshold;
    public final int secondBonusThreshold;
    public final int cycleLength;
    public final int firstBonusMovieId;
    public final int secondBonusMovieId;
    public final String title;
    /**
     * Holds the ten cell bindings in display order, so index i is stamp slot i+1.
     */
    public final ArrayList stampViews;

    public StampFragment() {
        super();
        this.viewCache = new LinkedHashMap();
        this.logTag = "StampFragment";
        this.firstBonusThreshold = 1;
        this.secondBonusThreshold = 5;
        this.cycleLength = 10;
        this.firstBonusMovieId = R.raw.stamp_bonus_movie1;
        this.secondBonusMovieId = R.raw.stamp_bonus_movie2;
        this.title = "スタンプ";
        this.stampViews = new ArrayList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearCache();
        // The next view adds its own ten cells.
        this.stampViews.clear();
    }

    @Override
    public void onViewCreated(View view) {
        ArrayList stampViews = this.stampViews;
        stampViews.add(this.binding.stampCell1);
        stampViews.add(this.binding.stampCell2);
        stampViews.add(this.binding.stampCell3);
        stampViews.add(this.binding.stampCell4);
        stampViews.add(this.binding.stampCell5);
        stampViews.add(this.binding.stampCell6);
        stampViews.add(this.binding.stampCell7);
        stampViews.add(this.binding.stampCell8);
        stampViews.add(this.binding.stampCell9);
        stampViews.add(this.binding.stampCell10);
        this.stampCount = ComponentTracker.getPreferences(this.requireContext()).getInt("stampNum", 0);
        this.updateLevelText();
        // Bonuses can be claimed once at least one stamp exists.
        this.binding.bonusButton.setEnabled(this.stampCount > 0);
        this.binding.resetStampButton.setVisibility(View.GONE);
        int visibility = this.binding.resetStampButton.getVisibility();
        // The second reset button copies the first one's visibility, so both stay hidden.
        this.binding.resetStampGetTimeButton.setVisibility(visibility);
        long stampGetTime = ComponentTracker.getPreferences(this.requireContext()).getLong("stampGetDate", 0L);
        boolean stampAvailable = true;
        // A stored 0 means no stamp was ever given, and stamping stays allowed.
        Date stampGetDate = (stampGetTime == 0L ? null : new Date(stampGetTime));
        if(stampGetDate != null) {
            // A stamp day starts at 3 a.m., so both times are shifted back by three hours
            long dayStartOffset = 3600000L * 3L;
            Date shiftedNow = new Date(System.currentTimeMillis() - dayStartOffset);
            DateComponents stampDay = MainHelper.toDateFields(new Date(stampGetDate.getTime() - dayStartOffset));
            DateComponents today = MainHelper.toDateFields(shiftedNow);
            // Blocks stamping only when the shifted stamp day is not before the shifted current
            // day. A stamp at 02:30 counts for the previous day, so after 03:00 that morning the
            // day fields differ and stamping is allowed again.
            if(stampDay.year >= today.year && stampDay.month >= today.month && stampDay.day >= today.day) {
                stampAvailable = false;
            }
        }
        // Toggles the stamp button and its small title; the bonus button was set separately above.
        this.setBonusButtonsEnabled(stampAvailable);
        this.binding.stampButton.setOnClickListener(new StampClickListener(this, 0));
        this.binding.bonusButton.setOnClickListener(new StampClickListener(this, 1));
        this.binding.resetStampButton.setOnClickListener(new StampClickListener(this, 2));
        this.binding.resetStampGetTimeButton.setOnClickListener(new StampClickListener(this, 3));
        // Null means the first display animates no cell.
        this.updateStampViews(null);
    }

    @Override
    public void clearCache() {
        this.viewCache.clear();
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public final void updateStampViews(Integer integer) {
        int lastIndex = this.stampViews.size() - 1;
        for(int index = 0; index <= lastIndex; ++index) {
            StampCellBinding cell = (StampCellBinding)this.stampViews.get(index);
            // Visibility 4 is INVISIBLE and 0 is VISIBLE, so only indices below `count % 10` show
            // a stamp; for example, count 13 fills indices 0 to 2.
            cell.image.setVisibility((this.stampCount % 10 <= index ? 4 : 0));
            // At 10, 20 and so on, `count % 10` is 0, which would hide every stamp, so the full
            // card is shown instead; count 0 stays empty.
            if(this.stampCount % 10 == 0 && this.stampCount > 0) {
                cell.image.setVisibility(View.VISIBLE);
            }
            // Picks the just-added stamp's cell: count 13 gives 3, matching index 2 (3 % 10), and
            // count 20 gives 0, matching index 9 (10 % 10).
            if(integer != null && integer.intValue() % 10 == (index + 1) % 10) {
                cell.image.bringToFront();
                // Raising the cell's Z keeps the 1.5x scaled image drawn above neighbouring cells
                // while it shrinks back.
                cell.getRoot().setTranslationZ(1.0f);
                ObjectAnimator.ofPropertyValuesHolder(cell.image, new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("scaleX", new float[]{1.5f, 1.0f}), PropertyValuesHolder.ofFloat("scaleY", new float[]{1.5f, 1.0f}), PropertyValuesHolder.ofFloat("alpha", new float[]{0.0f, 1.0f})}).setDuration(500L).start();
            }
            // The bonus icon marks the tenth cell always, and the first and fifth cells only while
            // the count is below 10, matching the 1 and 5 thresholds; other cells show their
            // number from 1 to 10.
            if(index % 10 != 9 && (this.stampCount >= 10 || index != 0 && index != 4)) {
                cell.bonusImage.setVisibility(View.GONE);
                cell.numLabel.setVisibility(View.VISIBLE);
                cell.numLabel.setText(String.valueOf(index + 1));
            }
            else {
                cell.bonusImage.setVisibility(View.VISIBLE);
                cell.numLabel.setVisibility(View.GONE);
            }
            // A stamped cell hides both its number and its bonus icon.
            if(cell.image.getVisibility() == 0) {
                cell.bonusImage.setVisibility(View.GONE);
                cell.numLabel.setVisibility(View.GONE);
            }
        }
    }

    public final void updateLevelText() {
        // Counts 0 to 9 give level 1, counts 10 to 19 give level 2, and so on.
        this.binding.levelLabel.setText("レベル" + (this.stampCount / 10 + 1));
    }

    public final void setBonusButtonsEnabled(boolean z) {
        this.binding.stampButton.setEnabled(z);
        this.binding.stampButtonSmallTitle.setEnabled(z);
    }

    public final void showMovie(int movieId) {
        FragmentManager fragmentManager = this.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        VideoFragment videoFragment = new VideoFragment();
        Bundle bundle = new Bundle();
        // The video resource id is passed under the `mp4Id` argument key, and the back-stack entry
        // lets Back remove the video.
        bundle.putInt("mp4Id", movieId);
        videoFragment.setArguments(bundle);
        transaction.add(R.id.fragmentContainer, videoFragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to `container`; the returned root is the fragment's view.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.stamp_fragment, container, false);
        StampFragmentBinding stampFragmentBinding = (StampFragmentBinding)viewDataBinding;
        this.binding = stampFragmentBinding;
        return viewDataBinding.getRoot();
    }
}
