/*
 * Main activity that keeps one live instance, shows a splash screen on a fresh start, and checks
 * Google Play services through a task whose listeners setupTaskListeners attaches at start and on
 * each resume. The static instance field is shared across lifecycle calls: each entry point
 * finishes any older instance before taking its place. Back presses fall back to the calendar
 * screen when nothing else would handle them.
 */
package jp.co.alnevio.obtero;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.obtero.binding.EmptyBaseBinding;

import app.calendarinput.CalendarFragment;

import callbacks.ActivityCallback;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragmentImpl;

import com.google.android.gms.tasks.OnCompleteCompletionListener;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.tasks.TaskOnStopCallback;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import java.lang.ref.WeakReference;
import java.util.List;

import listeners.SnapCallback;

import ui.login.LoginFragment;

public final class MainActivity extends AppCompatActivity {


  @Override
  public final void attachBaseContext(Context newBase) {
    // Runs before super, the earliest hook, so an older instance is finished before this one is
    // set up.
    this.ensureSingleInstance();
    super.attachBaseContext(newBase);
  }

  public final void setupTaskListeners() {

    TaskImpl task = GoogleApiAvailability.INSTANCE.makeGooglePlayServicesAvailable(this);
    SnapCallback listener = new SnapCallback(17, new ActivityCallback(1, this));
    HandlerExecutor executor = TaskExecutors.MAIN_THREAD;
    // Both listeners run on the main thread executor.
    task.addOnSuccessListener(executor, listener);

    listener = new SnapCallback(18, this);
    OnCompleteCompletionListener completionListener = new OnCompleteCompletionListener(executor, listener);
    // The completion listener goes straight into the task's queue and is also held weakly by the
    // lifecycle fragment's TaskOnStopCallback, which is fetched or created for this activity.
    task.listenerQueue.add(completionListener);
    LifecycleFragmentImpl lifecycleFragment = LifecycleCallback.getFragment(this);
    TaskOnStopCallback stopCallback = lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
    if(stopCallback == null) {
      stopCallback = new TaskOnStopCallback(lifecycleFragment);
    }
    Object lock = stopCallback.listeners;
    // The listener list is shared, so additions hold its lock.
    synchronized(lock) {
      stopCallback.listeners.add(new WeakReference(completionListener));
    }
    task.flushIfComplete();


  }

  @Override
  public final void onBackPressed() {
    List fragments = getSupportFragmentManager().getFragments();
    Fragment visibleFragment = null;

    // Search from the top for the fragment that is currently visible
    for(int index = fragments.size() - 1; index >= 0; --index) {
      Fragment fragment = (Fragment) fragments.get(index);
      Object host = fragment.getHost();
      View view;
      boolean visible = host != null && fragment.isAdded() && !fragment.isHidden() && (view = fragment.getView()) != null
              && view.getWindowToken() != null && fragment.getView().getVisibility() == 0;

      if(visible) {
        visibleFragment = fragment;
        break;
      }
    }

    int backStackSize = getSupportFragmentManager().getBackStackEntryCount();
    // Default handling runs when the back stack has entries or the calendar or login screen is
    // showing; otherwise, including when no fragment is visible, the calendar replaces the current
    // screen.
    if(backStackSize != 0 || visibleFragment instanceof LoginFragment || visibleFragment instanceof CalendarFragment) {
      super.onBackPressed();
    } else {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.fragmentContainer, new CalendarFragment());
      // Kept off the back stack, so a further back press from the calendar takes the default path.
      transaction.disallowAddToBackStack();
      transaction.commit();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    this.ensureSingleInstance();
    super.onCreate(savedInstanceState);
    this.setContentView(R.layout.main_activity);
    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    // Hardware volume keys adjust the music stream while this activity is in front.
    this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    // On recreation from saved state, the splash is hidden at once, and the listener setup here
    // and the delayed post are skipped.
    if(savedInstanceState != null) {
      this.findViewById(R.id.splashScreen).setVisibility(View.GONE);
    } else {
      EmptyBaseBinding splashScreenBinding = (EmptyBaseBinding) DataBindingUtil.bind(this.findViewById(R.id.splashScreen));
      if(this.getIntent().getBooleanExtra("isNoSplash", false)) {
        // The splash is hidden when the intent asks for no splash.
        splashScreenBinding.getRoot().setVisibility(View.GONE);
      }

      // Listeners are attached here and again in onResume, so a fresh start attaches them twice; a
      // StartStep is then posted to the main looper after 500 ms.
      this.setupTaskListeners();
      (new Handler(Looper.getMainLooper())).postDelayed(new StartStep(6, this), 500L);
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Asserted again after super.onResume so the resumed activity becomes the instance.
    this.ensureSingleInstance();
    this.setupTaskListeners();
  }

  // Finishes any other running instance so only one MainActivity stays alive
  public final void ensureSingleInstance() {
    if(instance != this) {
      Activity previous = instance;
      if(previous != null) {
        previous.finish();
      }
    }

    // The static field keeps a reference to this activity until another instance replaces it.
    instance = this;
  }

  public final String tag = "MainActivity";

  public static MainActivity instance;
}
