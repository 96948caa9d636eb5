/*
 * Maps the tag on each data-binding layout's root to that layout's resource id. The static block
 * fills the map once, when the class is first used. A tag that is not listed gives null from get,
 * and unboxing that null into an int throws. The map is public and mutable, so every reader shares
 * this one instance and sees any change made to it.
 */
package constants;

import java.util.HashMap;

import jp.co.alnevio.obtero.R;

/**
 * The layout id for each binding layout's root tag "layout/<name>_0", read by
 * jp.co.alnevio.obtero.DataBinderMapperImpl.getLayoutId.
 */
public class LayoutIdLookup {
  /**
   * The 26 is a capacity, not a size. The table rounds up to 32 with a threshold of 24, so putting
   * the 25th entry makes the map grow once to 64.
   */
  public static final HashMap<String, Integer> keys = new HashMap<String, Integer>(26);

  static {
    // Each key is the layout file name wrapped as layout/<name>_0 and must match exactly. If a
    // layout is renamed without its key changing here, lookups for it return null.
    keys.put("layout/calendar_day_0", R.layout.calendar_day);
    keys.put("layout/calendar_fragment_0", R.layout.calendar_fragment);
    keys.put("layout/calendar_fragment_list_row_plan_0", R.layout.calendar_fragment_list_row_plan);
    keys.put("layout/calendar_fragment_list_row_plan_checkbox_0", R.layout.calendar_fragment_list_row_plan_checkbox);
    keys.put("layout/calendar_fragment_list_row_plan_header_0", R.layout.calendar_fragment_list_row_plan_header);
    keys.put("layout/calendar_header_0", R.layout.calendar_header);
    keys.put("layout/calendar_input_fragment_0", R.layout.calendar_input_fragment);
    keys.put("layout/calendar_input_fragment_checkbox_0", R.layout.calendar_input_fragment_checkbox);
    keys.put("layout/diagnose_first_fragment_0", R.layout.diagnose_first_fragment);
    keys.put("layout/diagnose_fragment_0", R.layout.diagnose_fragment);
    keys.put("layout/diagnose_fragment_list_row_answer_1_0", R.layout.diagnose_fragment_list_row_answer_1);
    keys.put("layout/diagnose_fragment_list_row_answer_2_0", R.layout.diagnose_fragment_list_row_answer_2);
    keys.put("layout/diagnose_fragment_list_row_question_0", R.layout.diagnose_fragment_list_row_question);
    keys.put("layout/diagnose_result_fragment_0", R.layout.diagnose_result_fragment);
    keys.put("layout/footer_view_0", R.layout.footer_view);
    keys.put("layout/header_view_0", R.layout.header_view);
    keys.put("layout/health_graph_fragment_0", R.layout.health_graph_fragment);
    keys.put("layout/health_graph_fragment_list_row_graph_0", R.layout.health_graph_fragment_list_row_graph);
    keys.put("layout/health_input_fragment_0", R.layout.health_input_fragment);
    keys.put("layout/login_fragment_0", R.layout.login_fragment);
    keys.put("layout/mp4_view_fragment_0", R.layout.mp4_view_fragment);
    keys.put("layout/setting_fragment_0", R.layout.setting_fragment);
    keys.put("layout/splash_layout_0", R.layout.splash_layout);
    keys.put("layout/stamp_bonus_congratulations_fragment_0", R.layout.stamp_bonus_congratulations_fragment);
    keys.put("layout/stamp_fragment_0", R.layout.stamp_fragment);
    keys.put("layout/stamp_fragment_stamp_cell_0", R.layout.stamp_fragment_stamp_cell);
  }
}
