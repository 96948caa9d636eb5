/*
 * Checks that an anonymous BaseWidget subclass built on the application context returns that very
 * context object from getContext.
 */
package widget;

import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L17: a subclass of BaseWidget is a layout on the context it is given. */
@RunWith(RobolectricTestRunner.class)
public class BaseWidgetTest {
    @Test
    public void l17SubclassIsBuiltOnItsContext() {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, new BaseWidget(context) {}.getContext());
    }
}
