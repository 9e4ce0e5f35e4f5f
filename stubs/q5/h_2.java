// Stands for the circular animator delegate (IndeterminateDrawable makes its own).
package q5;

public final class h_2 {
  public h_2(i_2 spec) {
  }
}
