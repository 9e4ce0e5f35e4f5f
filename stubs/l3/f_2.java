// Stand-in for the ad SDK's ad request.
package l3;

public final class f_2 {
  public f_2(j7.c_2 builder) {
  }
}
