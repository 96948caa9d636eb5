/*
 * Shows three line charts (weight, body-fat percentage and BMI) for one calendar year, month or
 * Sunday-started week around baseDate. onCreateView must run first because every other method
 * reads binding. onViewCreated then sets baseDate to today, wires the buttons to ViewClickListener
 * and calls reloadData. reloadData turns viewMode and baseDate into startDate, an inclusive
 * endDate and the records of that span, then calls setGraph once per chart; shiftDate moves
 * baseDate and reloads. setGraph reads the shared startDate, endDate and records, so it only draws
 * a consistent chart right after reloadData has set all three.
 */
package app.health;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import base.BaseFragment;

import app.obtero.binding.GraphFragmentBindingBase;
import app.obtero.binding.GraphRowBindingBase;

import listeners.SnapCallback;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ViewPortOffsetsRunnable;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Utils;

import app.common.ComponentTracker;
import app.common.MainHelper;

import app.date.DateComponents;

import enums.EnumUnboxing;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import model.HealthRecord;

import kotlin.jvm.internal.Intrinsics;

public final class HealthGraphFragment extends BaseFragment {

    public static final int POSITION_ZERO;

    /**
     * Set only in onCreateView; every method throws through Intrinsics if it reads this while it
     * is still null.
     */
    public GraphFragmentBindingBase binding;

    /**
     * Anchor day the span is built around: today at 00:00 after onViewCreated, then moved by
     * shiftDate. Any day inside the wanted year, month or week gives the same span.
     */
    public Date baseDate;

    /**
     * First instant of the shown span; it is x value 0 on every chart and the origin
     * DateAxisFormatter counts days from.
     */
    public Date startDate;

    /**
     * Last instant of the shown span. reloadData first stores the next span's start here, then
     * steps it back 1 ms, so setGraph and the range label see an inclusive end.
     */
    public Date endDate;

    /**
     * Emptied by clearCache whenever the view is destroyed.
     */
    public final LinkedHashMap cache;

    public final String graphLabel;

    /**
     * Set to 1, 2 or 3 by the year, month and week buttons; reloadData disables the button whose
     * value matches. It starts at 2, the month button's value.
     */
    public int viewMode;

    /**
     * Raw list of HealthRecord for the current span, replaced as a whole by reloadData; setGraph
     * walks it once for each of the three charts. It is empty until the first reload.
     */
    public List records;

    static {
        POSITION_ZERO = 0;
    }

    public HealthGraphFragment() {
        super();
        cache = new LinkedHashMap<>();
        graphLabel = "グラフ";
        viewMode = 2;
        this.records = Collections.emptyList();
    }

    @Override
    public final void onDestroyView() {
        // The cache goes away together with the view, so nothing stored for one view outlives it.
        super.onDestroyView();
        clearCache();
    }

    @Override
    public final void onViewCreated(View view) {
        // Order matters here: binding, set in onCreateView, must exist before any button is
        // touched, and baseDate must be set before reloadData reads it.
        Intrinsics.checkNotNullParameter(view, "view");

        GraphFragmentBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The graph button is disabled on this screen, so tapping it here does nothing.
        binding.graphButton.setEnabled(false);
        DateComponents fields = MainHelper.toDateFields(new Date());
        // Today with hours and minutes at zero, so every span built from it starts on a day
        // boundary.
        baseDate = MainHelper.makeDate(fields.year, fields.month, fields.day, 0, 0);
        GraphFragmentBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One listener class serves every button; the second argument picks which of its actions,
        // 0 to 6, runs on click.
        ViewClickListener listener = new ViewClickListener(this, 0);
        binding2.addButton.setOnClickListener(listener);
        GraphFragmentBindingBase binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listener = new ViewClickListener(this, 1);
        binding3.calendarButton.setOnClickListener(listener);
        GraphFragmentBindingBase binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listener = new ViewClickListener(this, 2);
        binding4.yearButton.setOnClickListener(listener);
        GraphFragmentBindingBase binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listener = new ViewClickListener(this, 3);
        binding5.monthButton.setOnClickListener(listener);
        GraphFragmentBindingBase binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listener = new ViewClickListener(this, 4);
        binding6.weekButton.setOnClickListener(listener);
        GraphFragmentBindingBase binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listener = new ViewClickListener(this, 5);
        binding7.prevButton.setOnClickListener(listener);
        GraphFragmentBindingBase binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        listener = new ViewClickListener(this, 6);
        binding8.nextButton.setOnClickListener(listener);

        FragmentManager fm3 = getParentFragmentManager();
        LifecycleOwner owner = getViewLifecycleOwner();
        if (owner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        // Results posted under the "HealthInputFragment" key reach this fragment; the listener is
        // tied to the view's lifecycle, so it is dropped when the view is destroyed.
        fm3.setFragmentResultListener("HealthInputFragment", owner, new SnapCallback(21, this));

        // Fills the height label, then builds all three charts for the starting viewMode.
        updateHeight();
        reloadData();
    }

    @Override
    public final void clearCache() {
        cache.clear();
    }

    @Override
    public final String getTitle() {
        return this.graphLabel;
    }

    /**
     * Configures one LineChart and fills it from records. Position 0 plots weight, 1 fat
     * percentage and 2 BMI from each record's height and weight; any other position gets an empty
     * title and no points. It reads startDate, endDate and records, so reloadData must have set
     * them first.
     */
    public final void setGraph(GraphRowBindingBase graphBinding, int position) {
        String graphTitle;
        switch (position) {
            case 0: graphTitle = "体重 (kg)"; break;
            case 1: graphTitle = "体脂肪率 (%)"; break;
            case 2: graphTitle = "BMI"; break;
            default: graphTitle = "";
        }
        graphBinding.graphLabel.setText(graphTitle);
        LineChart lineChart = graphBinding.lineChart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "graphBinding.lineChart");

        Log.i("HealthG", "setGraph: position=" + position);
        lineChart.getDescription().mEnabled = false;
        // touch gestures
        lineChart.setDragEnabled(true);
        // Dragging stays on while scaling and pinch zoom are off, so the day scale set below
        // cannot be changed by gestures.
        lineChart.setScaleEnabled(false);
        lineChart.setPinchZoom(false);
        lineChart.getXAxis().mPosition = 2;
        // The axis line and vertical grid lines are drawn, and the first and last labels are not
        // shifted to avoid clipping at the chart edges.
        lineChart.getXAxis().mDrawAxisLine = true;
        lineChart.getXAxis().mDrawGridLines = true;
        lineChart.getXAxis().mAvoidFirstLastClipping = false;
        lineChart.getXAxis().mGridColor = Color.parseColor("#FFDCDCDC");
        lineChart.mCustomViewPortEnabled = true;
        // The viewport offsets are applied in a runnable posted to the chart's message queue, so
        // they run after this method returns, not at once.
        lineChart.post(new ViewPortOffsetsRunnable(lineChart));
        Date sd = this.startDate;
        if (sd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDate");
            throw null;
        }
        long millis = 1000;
        // Both ends are turned into whole seconds since the epoch, the unit that
        // record.getUnixtime() is compared in below.
        int startSec = (int) (sd.getTime() / millis);
        Date ed = this.endDate;
        if (ed == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDate");
            throw null;
        }
        // 期間の日数から最後の目盛の位置を決める
        double days = Math.ceil(((int) (ed.getTime() / millis) - startSec) / 86400.0) - 1;

        AxisBase xAxis = lineChart.getXAxis();
        xAxis.mCustomAxisMin = true;
        xAxis.mAxisMinimum = 0.0F;
        // The minimum is pinned at day 0; the range computed here still uses the old maximum and
        // is recomputed just below once the maximum is set.
        xAxis.mAxisRange = Math.abs(xAxis.mAxisMaximum - 0.0F);

        AxisBase xAxisMax = lineChart.getXAxis();
        float maxDay = (float) days;
        xAxisMax.mCustomAxisMax = true;
        xAxisMax.mAxisMaximum = maxDay;
        xAxisMax.mAxisRange = Math.abs(maxDay - xAxisMax.mAxisMinimum);

        ComponentBase labelAxis = lineChart.getXAxis();
        labelAxis.getClass();
        // Label text is 9 dp converted to pixels for the current screen density.
        labelAxis.mTextSize = Utils.convertDpToPixel(9.0F);
        AxisBase granularityAxis = lineChart.getXAxis();
        // A granularity of 2 keeps axis labels at least two days apart, so a month's dates do not
        // crowd each other.
        granularityAxis.mGranularity = 2.0F;
        granularityAxis.mGranularityEnabled = true;
        Date formatterStart = this.startDate;
        if (formatterStart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDate");
            throw null;
        }
        // Uses the same startDate as the axis origin, so x value 0 prints as the span's first day.
        DateAxisFormatter timeAxisValueFormatter = new DateAxisFormatter(formatterStart);
        lineChart.getXAxis().mAxisValueFormatter = timeAxisValueFormatter;
        lineChart.setDrawBorders(false);
        lineChart.getLegend().mEnabled = false;
        // NOTE: 縦軸のグリッド線
        AxisBase axisLeft = lineChart.getAxisLeft();
        // The horizontal grid lines reuse the x axis grid colour and are drawn behind the line.
        axisLeft.mGridColor = lineChart.getXAxis().mGridColor;
        axisLeft.mDrawGridLinesBehindData = true;
        // NOTE: 右の縦軸を非表示
        lineChart.getAxisRight().mEnabled = false;
        Context context = requireContext();
        // NOTE: タップ時のポップアップ
        MarkerView mv = new GraphMarkerView(context);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        lineChart.getLegend().mShape = 6;
        ArrayList values = new ArrayList<>();
        int stdDateSec = (int) (formatterStart.getTime() / millis);
        double maxVal = -1.0;
        // These starting values only reach the axis when values is non-empty; the empty case uses
        // 0 to 10 instead.
        double minVal = 300.0;
        for (HealthRecord record : (List<HealthRecord>) this.records) {
            // The day offset rounds down, so a record 2 days 6 hours after startDate (2.25)
            // lands on day 2.
            double date = Math.floor((record.getUnixtime() - stdDateSec) / 86400.0);
            Number number;
            boolean isBmi;
            // Picks the number this chart plots. A null number means the record has no value for
            // this chart, and it then gets no point rather than a zero.
            switch (position) {
                case 0:
                    number = record.getWeight();
                    isBmi = false;
                    break;
                case 1:
                    number = record.getFatPercentage();
                    isBmi = false;
                    break;
                // BMI needs both height and weight; if either is missing, number stays null and
                // the record is skipped.
                case 2: {
                    number = null;
                    isBmi = false;
                    Number height = record.getHeight();
                    if (height != null) {
                        double heightValue = height.doubleValue();
                        Number weight = record.getWeight();
                        if (weight != null) {
                            double weightValue = weight.doubleValue();
                            // 身長はcmなのでmに直してBMIを求める
                            double heightMeters = heightValue / 100;
                            // Dividing twice by metres gives weight over height squared: 65 kg at
                            // 170 cm gives 65 / 1.7 / 1.7 ≈ 22.49.
                            number = weightValue / heightMeters / heightMeters;
                            isBmi = true;
                        }
                    }
                    break;
                }
                default:
                    number = null;
                    isBmi = false;
            }

            if (number != null) {
                double value = number.doubleValue();
                BodyEntry entry = new BodyEntry((float) date, (float) value);
                // Only BMI entries carry the record's height on BodyEntry; weight and fat entries
                // leave it unset.
                if (isBmi) {
                    entry.height = record.getHeight();
                }
                values.add(entry);
                // Max and min follow only the plotted values and feed the y-axis limits below.
                maxVal = Math.max(value, maxVal);
                minVal = Math.min(value, minVal);
            }
        }

        float axisMinVal;
        // Example: plotted values from 60 to 70 give a y axis from 54 to 77.
        if (values.size() > 0) {
            // 最大値から10%上にも余白を作る
            float axisMaxVal = (float) (maxVal * 1.1);
            axisLeft.mCustomAxisMax = true;
            axisLeft.mAxisMaximum = axisMaxVal;
            // This range still uses the old minimum; it is recomputed once the minimum is set
            // after the branch.
            axisLeft.mAxisRange = Math.abs(axisMaxVal - axisLeft.mAxisMinimum);

            // 最小値から10%下にも余白を作る
            axisMinVal = (float) (0.9 * minVal);
        } else {
            // 0件の場合は目盛を0から10にする
            axisLeft.mCustomAxisMax = true;
            axisLeft.mAxisMaximum = 10.0F;
            axisLeft.mAxisRange = Math.abs(10.0F - axisLeft.mAxisMinimum);

            axisMinVal = 0.0F;
        }
        // The minimum is set after the maximum in both branches, so the final range is the new
        // maximum minus the new minimum.
        axisLeft.mCustomAxisMin = true;
        axisLeft.mAxisMinimum = axisMinVal;
        axisLeft.mAxisRange = Math.abs(axisLeft.mAxisMaximum - axisMinVal);

        // One data set holds all entries, in the order of records.
        LineDataSet dataSet = new LineDataSet(values);
        dataSet.mDrawIcons = false;
        // Point circles are 2 dp in radius, drawn solid because the hole is turned off below.
        dataSet.mCircleRadius = Utils.convertDpToPixel(2.0F);

        dataSet.mDrawCircleHole = false;
        dataSet.mFillAlpha = 0;
        // Fill is enabled but with alpha 0, so the area under the line is fully transparent.
        dataSet.mDrawFilled = true;
        dataSet.mDrawValues = false;

        int color = Color.parseColor("#EA8496");
        // The colour list is created if absent and reset to a single entry, so the whole line uses
        // one colour.
        if (dataSet.mColors == null) {
            dataSet.mColors = new ArrayList<>();
        }
        dataSet.mColors.clear();
        dataSet.mColors.add(Integer.valueOf(color));

        int subColor = Color.parseColor("#EA8496");
        // The circle colours are reset the same way, so every point matches the line.
        if (dataSet.mCircleColors == null) {
            dataSet.mCircleColors = new ArrayList<>();
        }
        dataSet.mCircleColors.clear();
        dataSet.mCircleColors.add(Integer.valueOf(subColor));

        dataSet.mDrawValues = false;

        LineDataSet[] chartOptions = { dataSet };
        // Setting new data and invalidating redraws the chart for the new span.
        lineChart.setData(new LineData(chartOptions));
        lineChart.invalidate();
        ChartAnimator ca = lineChart.mAnimator;
        ca.getClass();
        Easing.EasingFunction easing = Easing.Linear;
        // Runs the chart's vertical phase from 0 to 1 over 1 ms with linear easing, so the data
        // shows at full height almost at once; the animator's listener is called on each animation
        // step.
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(ca, "phaseY", new float[]{0.0F, 1.0F});
        animatorY.setInterpolator(easing);
        animatorY.setDuration(1); // NOTE: アニメーション実行時間
        animatorY.addUpdateListener(ca.mListener);
        animatorY.start();
    }

    /**
     * Shows the height saved in preferences under "height". A value of 0, which is also the
     * default when nothing is saved, counts as unset and leaves the label as "身長：" alone; 172.5
     * gives "身長：172.5cm".
     */
    public final void updateHeight() {
        // One decimal place is always shown, so 165 prints as "165.0".
        DecimalFormat heightFormat = new DecimalFormat("0.0");
        Float height = ComponentTracker.getPreferences(requireContext()).getFloat("height", 0.0F);
        if (height.floatValue() == 0.0F) {
            height = null;
        }

        String text = height != null ? heightFormat.format(Float.valueOf(height.floatValue())) + "cm" : "";

        GraphFragmentBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String labelText = "身長：" + text;
        binding.heightLabel.setText(labelText);
    }

    /**
     * Recomputes the span from viewMode and baseDate, loads its records, updates the mode buttons
     * and the range label, then redraws all three charts. Each switch case stores an exclusive
     * endDate; the shared step after the switch makes it inclusive.
     */
    public final void reloadData() {
        Date baseDate = this.baseDate;
        if (baseDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseDate");
            throw null;
        }
        DateComponents fields = MainHelper.toDateFields(baseDate);
        GraphFragmentBindingBase binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The button of the current mode is disabled and the other two are enabled, so only a
        // change of mode can be tapped.
        boolean yearEnabled = this.viewMode != 1;
        binding.yearButton.setEnabled(yearEnabled);
        GraphFragmentBindingBase binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean monthEnabled = this.viewMode != 2;
        binding2.monthButton.setEnabled(monthEnabled);
        GraphFragmentBindingBase binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        boolean weekEnabled = this.viewMode != 3;
        binding3.weekButton.setEnabled(weekEnabled);

        ArrayList list;
        // If the ordinal matches no case, startDate, endDate and records keep their previous
        // values.
        switch (EnumUnboxing.ordinal(this.viewMode)) {
            case 0:
                // Year span: January 1 of baseDate's year up to January 1 of the next year.
                this.startDate = MainHelper.makeDate(fields.year, 1, 1, 0, 0);
                this.endDate = MainHelper.makeDate(fields.year + 1, 1, 1, 0, 0);
                // Records are looked up by year alone, with month and day left null.
                list = HealthRecord.Companion.findRecords(fields.year, null, null);
                this.records = list;
                break;
            case 1:
                // Month span: the first of baseDate's month up to the first of the following
                // month.
                this.startDate = MainHelper.makeDate(fields.year, fields.month, 1, 0, 0);
                this.endDate = MainHelper.makeDate(fields.year, fields.month + 1, 1, 0, 0);
                list = HealthRecord.Companion.findRecords(fields.year, fields.month, null);
                this.records = list;
                break;
            case 2: {
                Calendar calendar = MainHelper.newCalendar();
                Date weekBase = this.baseDate;
                if (weekBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseDate");
                    throw null;
                }
                calendar.setTime(weekBase);
                // 週の始まり（日曜日）まで戻す
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                Date weekBase2 = this.baseDate;
                if (weekBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseDate");
                    throw null;
                }
                // Stepping back in whole 24-hour units keeps baseDate's time of day, which is
                // 00:00 when onViewCreated or shiftDate set it.
                long startTime = weekBase2.getTime() - dayOfWeek * 86400000;
                this.startDate = new Date(startTime);
                Date weekStart = this.startDate;
                if (weekStart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startDate");
                    throw null;
                }
                // The week ends exactly seven days, 604,800,000 ms, after its start.
                long endTime = weekStart.getTime() + 604800000;
                Date weekEnd = this.endDate = new Date(endTime);
                Date queryStart = this.startDate;
                if (queryStart == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startDate");
                    throw null;
                }
                ArrayList weekRecords = new ArrayList<>();
                // Week records are queried here directly: unixtime in seconds, from startSec
                // inclusive to endSec exclusive, sorted ascending. Any exception is logged and
                // leaves the list empty or partly filled.
                try {
                    Realm realm = Realm.getDefaultInstance();
                    long time = queryStart.getTime();
                    long millis = 1000;
                    int startSec = (int) (time / millis);
                    int endSec = (int) (weekEnd.getTime() / millis);
                    realm.checkIfValid();
                    RealmQuery<HealthRecord> query = new RealmQuery<>(realm, HealthRecord.class);
                    query.greaterThanOrEqualTo("unixtime", startSec);
                    query.lessThan("unixtime", endSec);
                    query.sort("unixtime");
                    for (HealthRecord record : query.findAll()) {
                        weekRecords.add(record);
                    }
                } catch (Exception e) {
                    Log.d("HealthDb", e.getLocalizedMessage(), e);
                }
                // The week's list replaces records even if the query failed, so the charts then
                // show fewer or no points.
                this.records = weekRecords;
                break;
            }
        }

        Date endDate = this.endDate;
        if (endDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDate");
            throw null;
        }
        // 終了日時は次の期間の開始の直前にする
        long endTime = endDate.getTime() - 1L;
        // Example: a week starting Sunday 00:00 now ends Saturday 23:59:59.999, so the label and
        // setGraph see the span's last day, not the next span's first.
        this.endDate = new Date(endTime);
        GraphFragmentBindingBase binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StringBuilder builder = new StringBuilder();
        Date rangeStart = this.startDate;
        if (rangeStart == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDate");
            throw null;
        }
        // The label reads the start and end dates, each as yyyy年MM月dd日, joined by a single
        // separator character.
        StringBuilder builder1 = builder.append(MainHelper.formatDate(rangeStart, "yyyy年MM月dd日")).append('\u301c');
        Date rangeEnd = this.endDate;
        if (rangeEnd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDate");
            throw null;
        }
        String rangeText = builder1.append(MainHelper.formatDate(rangeEnd, "yyyy年MM月dd日")).toString();
        binding4.rangeLabel.setText(rangeText);
        GraphFragmentBindingBase binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GraphRowBindingBase weightGraph = binding5.graphRow1;
        Intrinsics.checkNotNullExpressionValue(weightGraph, "binding.weightGraph");
        // graphRow1 to graphRow3 get positions 0 to 2, which setGraph maps to weight, fat
        // percentage and BMI.
        setGraph(weightGraph, 0);
        GraphFragmentBindingBase binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GraphRowBindingBase fatPercentageGraph = binding6.graphRow2;
        Intrinsics.checkNotNullExpressionValue(fatPercentageGraph, "binding.fatPercentageGraph");
        setGraph(fatPercentageGraph, 1);
        GraphFragmentBindingBase binding7 = this.binding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        GraphRowBindingBase heightGraph = binding7.graphRow3;
        Intrinsics.checkNotNullExpressionValue(heightGraph, "binding.heightGraph");
        setGraph(heightGraph, 2);
    }

    /**
     * Moves baseDate by unit years, months or weeks, whichever viewMode selects, then reloads; the
     * listener passes -1 or 1.
     */
    public final void shiftDate(int unit) {
        Date current = this.baseDate;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseDate");
            throw null;
        }
        DateComponents baseComp = MainHelper.toDateFields(current);
        Date newDate;
        switch (EnumUnboxing.ordinal(this.viewMode)) {
            case 0:
                // The year step keeps month and day and resets the time to 00:00.
                newDate = MainHelper.makeDate(unit + baseComp.year, baseComp.month, baseComp.day, 0, 0);
                this.baseDate = newDate;
                break;
            case 1:
                Calendar calendar = MainHelper.newCalendar();
                calendar.setTime(MainHelper.makeDate(baseComp.year, baseComp.month, baseComp.day, 0, 0));
                // Calendar.add clamps the day to the target month's length, so stepping from the
                // 31st lands on that month's last day, and later steps start from the clamped day.
                calendar.add(Calendar.MONTH, unit);
                this.baseDate = calendar.getTime();
                break;
            case 2:
                Date weekBase = this.baseDate;
                if (weekBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("baseDate");
                    throw null;
                }
                // The week step adds 604,800,000 ms per unit to baseDate as it is, keeping its
                // time of day.
                long time = weekBase.getTime() + unit * 604800000;
                this.baseDate = new Date(time);
                break;
        }

        // The reload reads the new baseDate; when no case matches, baseDate is unchanged and the
        // same span is reloaded.
        reloadData();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        androidx.databinding.ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                jp.co.alnevio.obtero.R.layout.health_graph_fragment, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, R.layo…agment, container, false)");
        GraphFragmentBindingBase baseBinding = (GraphFragmentBindingBase) binding;
        this.binding = baseBinding;
        return baseBinding.getRoot();
    }
}
