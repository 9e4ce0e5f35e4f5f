// Stands for CoroutineScope.
package m8;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
