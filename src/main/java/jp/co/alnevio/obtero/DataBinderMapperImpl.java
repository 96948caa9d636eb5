/*
 * Turns an inflated root view into its data binding object. getDataBinder translates the layout
 * resource id through layoutIds, requires the root view's tag to equal the string expected for
 * that layout, and builds the matching binding class, throwing on a missing or wrong tag. Unknown
 * layouts return null, and collectDependencies supplies the library's base adapters mapper
 * alongside this one. getLayoutId works the other way, from a tag string to a layout id through
 * LayoutIdLookup.
 */
package jp.co.alnevio.obtero;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.obtero.binding.AnswerButtonsBindingImpl;
import app.obtero.binding.BodyInputFragmentBinding;
import app.obtero.binding.ButtonBaseBindingImpl;
import app.obtero.binding.CalendarDayBinding;
import app.obtero.binding.CalendarFragmentBinding;
import app.obtero.binding.CalendarInputBinding;
import app.obtero.binding.CurrentDayBinding;
import app.obtero.binding.DiagnoseBinding;
import app.obtero.binding.DialogBindingImpl;
import app.obtero.binding.EmptyBinding;
import app.obtero.binding.GraphFragmentBinding;
import app.obtero.binding.GraphRowBinding;
import app.obtero.binding.LegendBinding;
import app.obtero.binding.LoginBinding;
import app.obtero.binding.MenuBinding;
import app.obtero.binding.PlanRowBinding;
import app.obtero.binding.QuestionBindingImpl;
import app.obtero.binding.RecyclerBinding;
import app.obtero.binding.SettingsBinding;
import app.obtero.binding.StampCellBindingImpl;
import app.obtero.binding.StampFragmentBindingImpl;
import app.obtero.binding.ToggleItemBinding;
import app.obtero.binding.ToggleRowBinding;
import app.obtero.binding.ToolbarBinding;
import app.obtero.binding.TwoAnswerButtonsBindingImpl;
import app.obtero.binding.VideoBinding;

import constants.LayoutIdLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to their binding classes through a private index from 1 to 26. Adding a
 * layout needs an entry in the static block and a matching case in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The key is the layout resource id and the value the local index; SparseIntArray.get returns 0
   * for an absent key, which is why indexes start at 1 and 0 means not mapped here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Binding class names do not follow layout names, so this table and the switch are the only
    // link: calendar_day maps to 1 and then to CalendarDayBinding.
    layoutIds.put(R.layout.calendar_day, 1);
    layoutIds.put(R.layout.calendar_fragment, 2);
    layoutIds.put(R.layout.calendar_fragment_list_row_plan, 3);
    layoutIds.put(R.layout.calendar_fragment_list_row_plan_checkbox, 4);
    layoutIds.put(R.layout.calendar_fragment_list_row_plan_header, 5);
    layoutIds.put(R.layout.calendar_header, 6);
    layoutIds.put(R.layout.calendar_input_fragment, 7);
    layoutIds.put(R.layout.calendar_input_fragment_checkbox, 8);
    layoutIds.put(R.layout.diagnose_first_fragment, 9);
    layoutIds.put(R.layout.diagnose_fragment, 10);
    layoutIds.put(R.layout.diagnose_fragment_list_row_answer_1, 11);
    layoutIds.put(R.layout.diagnose_fragment_list_row_answer_2, 12);
    layoutIds.put(R.layout.diagnose_fragment_list_row_question, 13);
    layoutIds.put(R.layout.diagnose_result_fragment, 14);
    layoutIds.put(R.layout.footer_view, 15);
    layoutIds.put(R.layout.header_view, 16);
    layoutIds.put(R.layout.health_graph_fragment, 17);
    layoutIds.put(R.layout.health_graph_fragment_list_row_graph, 18);
    layoutIds.put(R.layout.health_input_fragment, 19);
    layoutIds.put(R.layout.login_fragment, 20);
    layoutIds.put(R.layout.mp4_view_fragment, 21);
    layoutIds.put(R.layout.setting_fragment, 22);
    layoutIds.put(R.layout.splash_layout, 23);
    layoutIds.put(R.layout.stamp_bonus_congratulations_fragment, 24);
    layoutIds.put(R.layout.stamp_fragment, 25);
    layoutIds.put(R.layout.stamp_fragment_stamp_cell, 26);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // A fresh one-element list on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // Example: R.layout.health_input_fragment gives 19, its tag must be
    // layout/health_input_fragment_0, and a BodyInputFragmentBinding is built; an id not in the
    // table gives 0 and goes straight to null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped.
      final Object tag = view.getTag();
      // Any mapped layout needs a tag; a missing one is a RuntimeException thrown before the
      // switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so any tag object can be compared and a non-String
          // tag simply fails.
          if("layout/calendar_day_0".equals(tag)) {
            return new CalendarDayBinding(view);
          }
          // A tag that exists but names another layout fails here, with the received tag in the
          // message.
          throw new IllegalArgumentException("The tag for calendar_day is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/calendar_fragment_0".equals(tag)) {
            return new CalendarFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/calendar_fragment_list_row_plan_0".equals(tag)) {
            // Row layouts map to shorter names: the plan row binds as PlanRowBinding, its checkbox
            // variant as ToggleRowBinding and its header as CurrentDayBinding.
            return new PlanRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment_list_row_plan is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/calendar_fragment_list_row_plan_checkbox_0".equals(tag)) {
            return new ToggleRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment_list_row_plan_checkbox is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/calendar_fragment_list_row_plan_header_0".equals(tag)) {
            return new CurrentDayBinding(view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment_list_row_plan_header is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/calendar_header_0".equals(tag)) {
            // calendar_header binds as LegendBinding.
            return new LegendBinding(view);
          }
          throw new IllegalArgumentException("The tag for calendar_header is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/calendar_input_fragment_0".equals(tag)) {
            // calendar_input_fragment builds CalendarInputBinding, and its checkbox row, index 8,
            // builds ToggleItemBinding.
            return new CalendarInputBinding(view);
          }
          throw new IllegalArgumentException("The tag for calendar_input_fragment is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/calendar_input_fragment_checkbox_0".equals(tag)) {
            return new ToggleItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for calendar_input_fragment_checkbox is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/diagnose_first_fragment_0".equals(tag)) {
            // Some layouts build an Impl class directly, as diagnose_first_fragment does with
            // ButtonBaseBindingImpl.
            return new ButtonBaseBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for diagnose_first_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/diagnose_fragment_0".equals(tag)) {
            return new RecyclerBinding(view);
          }
          throw new IllegalArgumentException("The tag for diagnose_fragment is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/diagnose_fragment_list_row_answer_1_0".equals(tag)) {
            // The two answer row layouts map to different classes, AnswerButtonsBindingImpl and
            // TwoAnswerButtonsBindingImpl.
            return new AnswerButtonsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for diagnose_fragment_list_row_answer_1 is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/diagnose_fragment_list_row_answer_2_0".equals(tag)) {
            return new TwoAnswerButtonsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for diagnose_fragment_list_row_answer_2 is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/diagnose_fragment_list_row_question_0".equals(tag)) {
            return new QuestionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for diagnose_fragment_list_row_question is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/diagnose_result_fragment_0".equals(tag)) {
            // diagnose_result_fragment builds a DiagnoseBinding, while diagnose_fragment, index
            // 10, builds a RecyclerBinding.
            return new DiagnoseBinding(view);
          }
          throw new IllegalArgumentException("The tag for diagnose_result_fragment is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/footer_view_0".equals(tag)) {
            // footer_view and header_view bind as MenuBinding and ToolbarBinding.
            return new MenuBinding(view);
          }
          throw new IllegalArgumentException("The tag for footer_view is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/header_view_0".equals(tag)) {
            return new ToolbarBinding(view);
          }
          throw new IllegalArgumentException("The tag for header_view is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/health_graph_fragment_0".equals(tag)) {
            // The graph screen and its list row use GraphFragmentBinding and GraphRowBinding.
            return new GraphFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for health_graph_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/health_graph_fragment_list_row_graph_0".equals(tag)) {
            return new GraphRowBinding(view);
          }
          throw new IllegalArgumentException("The tag for health_graph_fragment_list_row_graph is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/health_input_fragment_0".equals(tag)) {
            // The health input screen's binding is BodyInputFragmentBinding.
            return new BodyInputFragmentBinding(view);
          }
          throw new IllegalArgumentException("The tag for health_input_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/login_fragment_0".equals(tag)) {
            // login_fragment builds LoginBinding, and setting_fragment, index 22, builds
            // SettingsBinding.
            return new LoginBinding(view);
          }
          throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/mp4_view_fragment_0".equals(tag)) {
            // mp4_view_fragment binds as VideoBinding.
            return new VideoBinding(view);
          }
          throw new IllegalArgumentException("The tag for mp4_view_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/setting_fragment_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for setting_fragment is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/splash_layout_0".equals(tag)) {
            // splash_layout builds an EmptyBinding.
            return new EmptyBinding(view);
          }
          throw new IllegalArgumentException("The tag for splash_layout is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/stamp_bonus_congratulations_fragment_0".equals(tag)) {
            // stamp_bonus_congratulations_fragment builds DialogBindingImpl.
            return new DialogBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for stamp_bonus_congratulations_fragment is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/stamp_fragment_0".equals(tag)) {
            return new StampFragmentBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for stamp_fragment is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/stamp_fragment_stamp_cell_0".equals(tag)) {
            // The stamp cell, index 26, is the last entry; a new layout takes 27 in both the table
            // and the switch.
            return new StampCellBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for stamp_fragment_stamp_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from layoutIds, since each index from 1 to 26 has a case that
    // returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before any lookup.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a mapped layout falls through to null, so
      // every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag.
    if(tag == null) {
      return 0;
    }
    // The map's values are cast to Integer, so it must hold Integer values for its tags.
    Integer tmpVal = (Integer) LayoutIdLookup.keys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
