// Stand-in for the Ballerina module ballerina/lang.runtime: runtime:onGracefulStop and the run of its handlers at stop.
package ballerina.lang_0046runtime._0;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.FPValue;

import java.util.concurrent.ConcurrentLinkedDeque;

public class runtime {

    private static final ConcurrentLinkedDeque<FPValue> stopHandlers = new ConcurrentLinkedDeque<>();

    public static Object onGracefulStop(Strand strand, FPValue handler) {
        stopHandlers.addFirst(handler);
        return null;
    }

    /**
     * Called by the program's stop path: runs every registered handler once, the last registered
     * first, and returns the last error a handler returned or raised (null if none did).
     */
    public static Object runGracefulStopHandlers(Strand strand) {
        Object error = null;
        for (FPValue handler; (handler = stopHandlers.pollFirst()) != null; ) {
            try {
                Object result = handler.function.apply(new Object[]{strand});
                if (result instanceof BError) {
                    error = result;
                }
            } catch (BError e) {
                error = e;
            }
        }
        return error;
    }
}
