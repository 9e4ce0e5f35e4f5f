/*
 * Supplies, as a no-argument Kotlin function, either the activity's default view model factory or
 * its view model store, depending on the index.
 */
package ui;

import androidx.activity.ComponentActivity;

/** 0: the activity's default view model factory; 1: its view model store. */
public final class ActivityViewModelProducer implements kotlin.jvm.functions.Function0 {
  private final ComponentActivity activity;
  private final int index;

  public ActivityViewModelProducer(ComponentActivity activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public Object invoke() {
    // Every index other than 0 yields the store.
    return index == 0 ? activity.getDefaultViewModelProviderFactory() : activity.getViewModelStore();
  }
}
