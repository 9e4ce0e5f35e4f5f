// Stands for MutableLiveData (d: observe).
package androidx.lifecycle;

public final class d0_2 extends MutableLiveData {
  public void d(LifecycleOwner owner, Observer observer) {
    observe(owner, observer);
  }
}
