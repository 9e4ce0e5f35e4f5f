// Stands for the circular drawing delegate: it takes the spec's track corner radius (b).
package q5;

public final class f_2 {
  public f_2(i_2 spec) {
    spec.a.trackCornerRadius = spec.b;
  }
}
