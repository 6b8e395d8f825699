/*
 * Wraps one started OpenTelemetry span as a Ballerina object with no fields. Method calls arrive
 * by name through call, and each turns its arguments into span attributes, skipping nil ones,
 * until close ends the span.
 */
package ballerina.workflow_0046observe._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;

import java.util.Map;

/**
 * A span object of any of the six span types; its methods record attributes on the OpenTelemetry span and close
 * ends it, with the error status when given an error.
 */
public class $Span extends AbstractObjectValue implements BObject {
    /**
     * Started by spans.start and ended only by the close method.
     */
    private final Span span;

    public $Span(Type type, Span span) {
        super(type);
        this.span = span;
    }

    @Override
    public Object call(Strand strand, String name, Object... args) {
        // Methods are chosen by name and arguments read by position, so the indexes here must
        // follow the span methods' parameter order.
        switch (name) {
            case "addInstanceId":
                attribute("workflow.instance.id", args[0]);
                return null;
            case "addDecider":
                attribute("workflow.task.decider.user_id", args[0]);
                attribute("workflow.task.decider.roles", args[1]);
                // args[2] is the identity source, such as "userId"; a nil one leaves the attribute
                // unset.
                attribute("workflow.task.decider.identity_source", args[2]);
                return null;
            case "addContent":
                attribute("workflow.task.content", args[0]);
                return null;
            case "addTaskDetails":
                // Each detail becomes its own attribute under the workflow.task. prefix, e.g.
                // {priority: "high"} gives workflow.task.priority=high.
                for (Map.Entry<?, ?> detail : ((BMap<?, ?>) args[0]).entrySet()) {
                    attribute("workflow.task." + detail.getKey(), detail.getValue());
                }
                return null;
            case "close":
                // Only an error argument sets the error status, with its message; nil or any other
                // value just ends the span.
                if (args[0] instanceof BError error) {
                    span.setStatus(StatusCode.ERROR, error.getErrorMessage().getValue());
                }
                span.end();
                return null;
            default:
                // A method name not listed here is refused with an error instead of being ignored.
                throw new ErrorValue(StringUtils.fromString("No such method: " + name));
        }
    }

    private void attribute(String key, Object value) {
        // A nil value leaves the key unset rather than storing text for nil.
        if (value != null) {
            span.setAttribute(key, StringUtils.getStringValue(value));
        }
    }

    @Override
    public Object get(BString fieldName) {
        // The object has no fields, so every field read and every write fails.
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }

    @Override
    public void set(BString fieldName, Object value) {
        throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName.getValue()));
    }
}
