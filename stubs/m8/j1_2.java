// Stands for SupervisorJob(parent).
package m8;

public final class j1_2 extends kotlinx.coroutines.JobImpl {
  public j1_2(kotlinx.coroutines.Job parent) {
    super(parent);
  }

  @Override
  public boolean childCancelled(Throwable cause) {
    return false;
  }
}
