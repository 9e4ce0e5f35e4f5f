package ui;

/** The activity's default creation extras (MainActivity gives no producer of its own). */
public final class ActivityExtrasProducer implements kotlin.jvm.functions.Function0 {
  private final androidx.activity.ComponentActivity activity;

  public ActivityExtrasProducer(Object producer, int index, androidx.activity.ComponentActivity activity) {
    this.activity = activity;
  }

  @Override
  public Object invoke() {
    return activity.getDefaultViewModelCreationExtras();
  }
}
