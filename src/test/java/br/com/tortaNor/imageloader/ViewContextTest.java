package br.com.tortaNor.imageloader;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Rules of the image loader's context check: images load only into a screen that is still alive, whatever wraps it. */
@RunWith(RobolectricTestRunner.class)
public class ViewContextTest {

    @Test
    public void theApplicationIsAlwaysValidButIsNoActivity() {
        Application application = RuntimeEnvironment.getApplication();
        ViewContext context = ViewContext.newInstance(new ContextWrapper(application));
        assertTrue(context.isContextValid());
        assertNull(context.getValidActivity());
    }

    @Test
    public void aFinishingOrDestroyedScreenIsInvalidEvenBehindAWrapper() {
        ActivityController<Activity> plain = Robolectric.buildActivity(Activity.class).setup();
        ViewContext wrapped = ViewContext.newInstance(new ContextWrapper(plain.get()));
        assertTrue(wrapped.isContextValid());
        assertSame(plain.get(), wrapped.getValidActivity());
        plain.pause().stop().destroy();
        assertFalse(wrapped.isContextValid());
        assertNull(wrapped.getValidActivity());

        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        screen.finish();
        assertFalse(ViewContext.newInstance((Activity) screen).isContextValid());
        assertFalse(ViewContext.newInstance((android.content.Context) screen).isContextValid());
    }

    @Test
    public void aFragmentCountsOnlyWhileAttachedToALiveScreen() {
        Fragment detached = new Fragment();
        assertFalse(ViewContext.newInstance(detached).isContextValid());

        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment attached = new Fragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(attached, "f").commitNow();
        ViewContext context = ViewContext.newInstance(attached);
        assertTrue(context.isContextValid());
        assertSame(controller.get(), context.getValidContext());

        controller.pause().stop().destroy();
        assertFalse(context.isContextValid());
        assertNull(context.getValidActivity());
    }
}
