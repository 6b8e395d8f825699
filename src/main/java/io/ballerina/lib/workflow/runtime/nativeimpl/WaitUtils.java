/*
 * Suspends a Temporal workflow until enough event futures carry data, then returns their parsed
 * values converted to the requested type. Each future's handle must be an EventSlot; the
 * workflow's signal handler fills the slot's data, and the await condition re-reads it.
 */
package io.ballerina.lib.workflow.runtime.nativeimpl;

import io.ballerina.lib.workflow.ModuleUtils;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FutureValue;
import io.temporal.workflow.Workflow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Durable waits of a process function on its event futures.
 */
public final class WaitUtils {

    private WaitUtils() {
    }

    /**
     * The handle of an event future: the JSON text of the data sent to the event, set by the workflow's signal
     * handler while the workflow waits.
     */
    public static final class EventSlot {
        /**
         * Null means no data has arrived yet; volatile so the await condition sees the signal
         * handler's write.
         */
        public volatile String data;

        public boolean isDone() {
            return data != null;
        }
    }

    /**
     * Waits until minCount of the futures are done, or the timeout passes (an error). The result is the value of
     * the one future when one is given, else the list of the done futures' values in the order given, converted
     * to T.
     */
    public static Object awaitFutures(BObject context, BArray futures, long minCount, Object timeout, BTypedesc T) {
        List<EventSlot> slots = new ArrayList<>();
        for (Object future : futures.getValues()) {
            // One foreign future rejects the whole call before any waiting starts.
            if (!(future instanceof FutureValue f) || !(f.handle instanceof EventSlot slot)) {
                return ModuleUtils.error("only the event futures of this workflow can be awaited");
            }
            slots.add(slot);
        }
        // The count is redone each time Temporal re-checks the condition; a minCount of zero or
        // less holds at once.
        Supplier<Boolean> enough = () -> slots.stream().filter(EventSlot::isDone).count() >= minCount;
        long millis = ModuleUtils.durationMillis(timeout);
        // A negative duration means no timeout, so the wait blocks until minCount slots are done.
        if (millis < 0) {
            Workflow.await(enough);
        } else if (!Workflow.await(Duration.ofMillis(millis), enough)) {
            return ModuleUtils.error("timed out after " + Duration.ofMillis(millis) + " waiting for " + minCount
                    + " of " + slots.size() + " events");
        }
        List<Object> values = new ArrayList<>();
        // Every slot done by now is included, not just minCount: with three futures, minCount 2
        // and all three done, the list has three values.
        for (EventSlot slot : slots) {
            if (slot.isDone()) {
                values.add(JsonUtils.parse(slot.data));
            }
        }
        // For a single future, a null result is possible only when minCount allowed the wait to
        // end before it was done.
        Object result = slots.size() == 1 ? (values.isEmpty() ? null : values.get(0)) : new ArrayValueImpl(values.toArray(), JsonUtils.JSON_ARRAY);
        return ModuleUtils.convert(result, T.getDescribingType());
    }
}
