/*
 * invoke makes a fresh body through create and runs its first step with Unit, returning its result
 * or the suspended marker.
 */
package ui;

import kotlin.coroutines.Continuation;

/** A coroutine body, as Kotlin compiles a suspend lambda. */
abstract class SuspendBody extends kotlin.coroutines.jvm.internal.SuspendLambda
    implements kotlin.jvm.functions.Function2<Object, Object, Object> {
  SuspendBody(Continuation completion) {
    // Arity 2 matches the scope and continuation that invoke receives.
    super(2, completion);
  }

  @Override
  public Object invoke(Object scope, Object completion) {
    return ((SuspendBody) (Object) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
  }
}
