/*
 * Checks the data binding setup. Every layout in LayoutIdLookup.keys inflates to a binding, and
 * binding its root again returns that same object. It also checks DataBinderMapperImpl's tag
 * handling: a known layout tag maps to its id and an unknown one to 0. A tag naming the right
 * layout with a different suffix is rejected, and a view with no tag throws.
 */
package jp.co.alnevio.obtero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ContextThemeWrapper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import constants.LayoutIdLookup;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DataBinderMapperImplTest {

    /**
     * Inflation uses the app theme so theme attributes in the layouts resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesToItsBinding() {
        for (Map.Entry<String, Integer> entry : LayoutIdLookup.keys.entrySet()) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), entry.getValue(), null, false);
            assertNotNull(entry.getKey(), binding);
            // Binding an already bound root returns its existing binding, so assertSame shows the
            // root was tagged by this binding.
            assertSame(entry.getKey(), binding, DataBindingUtil.bind(binding.getRoot()));
        }
        // Fixing the size makes the test fail whenever a layout is added to or dropped from the
        // map.
        assertEquals(26, LayoutIdLookup.keys.size());
    }

    @Test
    public void tagsAreCheckedAndLookedUp() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        assertEquals(R.layout.login_fragment, mapper.getLayoutId("layout/login_fragment_0"));
        // An unknown tag gives 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        View view = new View(context);
        view.setTag("layout/login_fragment_1");
        // The tag's suffix _1 does not match, so getDataBinder throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(view, R.layout.login_fragment));
        view.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(view, R.layout.login_fragment));
    }
}
