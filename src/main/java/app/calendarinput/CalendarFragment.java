/*
 * Shows a one-month calendar of plans and, below it, the plans of the selected day.
 * refreshCalendar sets the month label and gathers plan dates and plans for currentMonth and the
 * months on either side. It then rebuilds the calendar view and reloads the day list through
 * loadPlans. PlanListener instances bind the day cells, the month header and the plan rows, and
 * ClickHandler instances handle month paging and the graph button. A saved result from the input
 * screen triggers another refresh, and showInputFragment stacks that screen on top so that a
 * back-stack pop returns here.
 */
package app.calendarinput;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.kizitonwose.calendarview.utils.Size;

import base.BaseFragment;
import app.obtero.binding.CalendarFragmentBindingBase;
import app.calendar.CalendarUtils;
import app.common.MainHelper;
import app.calendarinput.model.PlanItem;

import io.realm.RealmQuery;
import io.realm.Realm;

import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import jp.co.alnevio.obtero.R;

import kotlin.collections.CollectionsKt;

public final class CalendarFragment extends BaseFragment {
	public CalendarFragment() {
		currentMonth = YearMonth.now();
		plans = dates = Collections.emptyList();
	}

	public LocalDate selectedDate;

	public static final int INITIAL_STATE = 0;
	public static void applyDayStyle(
			final CalendarFragment self,
			final LocalDate localDate) {
		// Only the year-month is compared: 1 marks an earlier month than currentMonth, 3 a later
		// one, and every day of currentMonth gets 2.
		int state = 2;
		// 現在の月より過去の日付は過去の日の表示に、未来の日付は未来の日の表示にします。
		if (YearMonth.from(localDate).compareTo(self.currentMonth) < 0) {
			state = 1;
		} else if (YearMonth.from(localDate).compareTo(self.currentMonth) > 0) {
			state = 3;
		}
		self.binding.calendarView.notifyDateChanged(localDate, state);
	}
	public CalendarFragmentBindingBase binding;
	/**
	 * The map is emptied by clearCache, which onDestroyView also calls, so entries do not outlive
	 * the view.
	 */
	public final LinkedHashMap cache = new LinkedHashMap<>();

	@Override
	public final void clearCache(){
		cache.clear();
	}
	/**
	 * The plan dates and plans of the previous, current and next month are rebuilt on each
	 * refreshCalendar and stay empty until the first one.
	 */
	public List dates;
	public final String title = "カレンダー";
	public final String[] days = new String[] { "月", "火", "水", "木", "金", "土", "日"};
	public YearMonth currentMonth;
	public List plans;

    @Override
	public final View onCreateView(
			final LayoutInflater inflater,
			final ViewGroup container,
			final Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(
				inflater, R.layout.calendar_fragment, container, false);
		return binding.getRoot();
	}
	@Override
	public final void onViewCreated(View v) {
		binding.calendarView.setDayBinder(new PlanListener(this));

		final int width;
		{
			// 画面幅を取得します。
			final DisplayMetrics displayMetrics = new DisplayMetrics();
			final Activity activity = requireActivity();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				final Display display = activity.getDisplay();
				if (display != null) {
					display.getRealMetrics(displayMetrics);
				}
			} else {
				@SuppressWarnings("deprecation")
				final Display display = activity.getWindowManager().getDefaultDisplay();
				display.getMetrics(displayMetrics);
			}
			// Each cell is one seventh of the screen width, so a week fills a row; for example,
			// 1080 px gives 154 px after integer division. On API 30 and above with no display,
			// the metrics stay zero and so does the width.
			width = displayMetrics.widthPixels / 7;
		}
		// The cell height is 50 dp converted to pixels, so at density 2.0 it is 100 px.
		final int height = (int)(50 * requireActivity().getResources().getDisplayMetrics().density);
		binding.calendarView.setDaySize(new Size(width, height));

		binding.calendarView.setMonthHeaderBinder(new PlanListener(this));

		binding.prevMonthButton.setOnClickListener(new ClickHandler(this, 0));
		binding.nextMonthButton.setOnClickListener(new ClickHandler(this, 1));

		binding.calendarButton.setEnabled(false);
		binding.graphButton.setOnClickListener(new ClickHandler(this, 2));

		final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
		binding.planRecyclerView.setLayoutManager(layoutManager);

		// 前画面（EditFragment）からの結果を受け取るリスナ。
		final FragmentManager fragmentManager = getParentFragmentManager();
		final LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
		if (lifecycleOwner == null) {
			throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
		}
		// CalendarButtonListener posts under this key after a successful save, and the listener is
		// bound to the view's lifecycle.
		fragmentManager.setFragmentResultListener("CalendarInputFragment", lifecycleOwner, (requestKey, result) -> {
			if (result.getBoolean("isSaved")) {
				refreshCalendar();
			}
		});

		refreshCalendar();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		clearCache();
	}

	/**
	 * プランをデータベースからクエリで引き直します。
	 */
	public final void loadPlans() {
		// Without a selected day, the current adapter is left in place.
		if (selectedDate == null) {
			return;
		}
		final int y = selectedDate.getYear();
		final int m = selectedDate.getMonth().getValue();
		final int d = selectedDate.getDayOfMonth();

		final ArrayList<PlanItem> result = new ArrayList<>();
		try{
			final Realm realm = Realm.getDefaultInstance();
			realm.checkIfValid();
			// The query selects the plans of the selected day, ordered by hour and then minute; a
			// failure is only logged, and an empty list is shown.
			final RealmQuery<PlanItem> query = new RealmQuery<>(realm, PlanItem.class);
			query.equalTo("year", y);
			query.equalTo("month", m);
			query.equalTo("day", d);
			realm.checkIfValid();
			String[] col = {"hour", "minute"};
			int[] ord = {1,1};
			query.sort(col, ord);
			for (final PlanItem i : query.findAll()) {
				result.add(i);
			}
		}catch(final Exception e){
			Log.d("PlanDb", e.getLocalizedMessage(), e);
		}
		final PlanAdapter planAdapter = new PlanAdapter(
				this, result, new PlanListener(this));
		binding.planRecyclerView.setAdapter(planAdapter);

	}

	/**
	 * 入力画面を開きます。
	 * defaults のビット 1、2 が立っている場合、対応する引数は null として扱います。
	 */
	public static void showInputFragment(
			CalendarFragment self,
			final PlanItem planItem,
			final PlanItem bodyPartList,
			final int defaults) {
		// Bit 1 drops planItem and bit 2 drops bodyPartList; for example, defaults 3 passes both
		// as null, while 2 keeps only planItem.
		final PlanItem firstItem = (defaults & 1) != 0 ? null : planItem;
		final PlanItem secondItem = (defaults & 2) != 0 ? null : bodyPartList;
		@androidx.annotation.Nullable final Date localDate;
		// The input screen gets midnight of the selected day, or null when no day is selected.
		if (self.selectedDate == null) {
			localDate = null;
		}else{
			final LocalDate d = self.selectedDate;
			localDate = MainHelper.makeDate(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), 0, 0);
		}

		final FragmentManager manager = self.getParentFragmentManager();
		final FragmentTransaction tx1 = manager.beginTransaction();
		// Using add rather than replace keeps this fragment under the input screen, and the
		// back-stack entry lets the save's popBackStack return here.
		tx1.add(R.id.fragmentContainer, CalendarUtils.newInputFragment(localDate, firstItem, secondItem));
		tx1.addToBackStack(null);
		tx1.commit();
	}

	public final void refreshCalendar() {
		// 年月の表示を更新します。
		final DecimalFormat formatter = new DecimalFormat("00");
		binding.currentMonthLabel.setText(
				formatter.format(currentMonth.getYear()) + "年"
				+ formatter.format(currentMonth.getMonthValue()) + "月");

		//-1 ヶ月、+1 ヶ月までプランを取得します。
		YearMonth t = currentMonth.minusMonths(1);
		dates = CalendarUtils.findPlanDates(t.getYear(), t.getMonthValue());
		final CalendarUtils calendarUtils = PlanItem.calendarUtils;
		plans = calendarUtils.findPlans(t.getYear(), t.getMonthValue(), null);
        t = currentMonth;
		// Each plus puts the newer month's results in front, so the final order is next month,
		// then current month, then previous month.
		dates = CollectionsKt.plus(CalendarUtils.findPlanDates(t.getYear(), t.getMonthValue()), dates);
		plans = CollectionsKt.plus(calendarUtils.findPlans(t.getYear(), t.getMonthValue(), null), plans);
        t = currentMonth.plusMonths(1);
		dates = CollectionsKt.plus(CalendarUtils.findPlanDates(t.getYear(), t.getMonthValue()), dates);
		plans = CollectionsKt.plus(calendarUtils.findPlans(t.getYear(), t.getMonthValue(), null), plans);

		// カレンダーの表示を更新します。
		binding.calendarView.setup(
				currentMonth,
				currentMonth,
				// 曜日のうち頭に表示させる日を月曜日にします。
				DayOfWeek.MONDAY);
		// 選択中の日のプランも引き直します。
		loadPlans();
	}

	@Override
	public final String getTitle() {
		return title;
	}
}
