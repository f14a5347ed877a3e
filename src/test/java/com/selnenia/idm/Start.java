package com.selnenia.idm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import app.core.AppModule;
import stubserver.IdmStubServer;

/**
 * The start command (see README): starts the REST server stand-in, launches the app through its
 * launcher intent in Robolectric and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void launch() throws Exception {
    IdmStubServer server = IdmStubServer.start(Integer.getInteger("stub.port", 0));
    try {
      Context app = RuntimeEnvironment.getApplication();
      app.getSharedPreferences("selnenia_idm", Context.MODE_PRIVATE).edit()
          .putString(AppModule.API_BASE_URL_KEY, server.baseUrl()).commit();
      Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity activity = Robolectric.buildActivity(
          Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
      for (int i = 0; i < 60; i++) {
        shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
        Thread.sleep(25);
      }
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null) {
        activity = Robolectric.buildActivity(
            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
      }
      System.out.println("=== " + activity.getClass().getName());
      print(activity.getWindow().getDecorView(), "");
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("=== dialog");
        print(dialog.getWindow().getDecorView(), "");
      }
    } finally {
      server.stop();
    }
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) return;
    String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
    String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
    if (!id.isEmpty() || !text.isEmpty()) {
      System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
          + (text.isEmpty() ? "" : " \"" + text + "\""));
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
    }
  }
}
