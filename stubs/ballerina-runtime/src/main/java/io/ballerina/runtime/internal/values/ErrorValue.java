// Stand-in for the Ballerina runtime: Ballerina error values (message, cause, detail mapping, type), written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;

public class ErrorValue extends BError {
    private final Type type;
    private final BString message;
    private final BMap<BString, Object> details;

    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, BMap<BString, Object> details) {
        super(message.getValue(), cause);
        this.type = type;
        this.message = message;
        if (details == null) {
            MapValueImpl<BString, Object> empty = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, true));
            empty.freezeDirect();
            details = empty;
        }
        this.details = details;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public BMap<BString, Object> getDetails() {
        return details;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("error(").append(StringUtils.getExpressionString(message));
        for (BString key : details.getKeys()) {
            sb.append(",").append(key.getValue()).append("=").append(StringUtils.getExpressionString(details.get(key)));
        }
        return sb.append(")").toString();
    }
}
