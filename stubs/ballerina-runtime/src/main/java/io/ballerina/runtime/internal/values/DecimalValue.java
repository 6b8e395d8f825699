// Stand-in for the Ballerina runtime: Ballerina decimals on BigDecimal (128-bit decimal context), written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.utils.StringUtils;

import java.math.BigDecimal;
import java.math.MathContext;

public class DecimalValue implements SimpleValue {
    private final BigDecimal value;

    public DecimalValue(String value) {
        this(new BigDecimal(value, MathContext.DECIMAL128));
    }

    public DecimalValue(BigDecimal value) {
        this.value = value;
    }

    public static DecimalValue valueOf(long value) {
        return new DecimalValue(BigDecimal.valueOf(value));
    }

    public BigDecimal decimalValue() {
        return value;
    }

    public DecimalValue add(DecimalValue other) {
        return new DecimalValue(value.add(other.value, MathContext.DECIMAL128));
    }

    public DecimalValue multiply(DecimalValue other) {
        return new DecimalValue(value.multiply(other.value, MathContext.DECIMAL128));
    }

    public DecimalValue divide(DecimalValue other) {
        if (other.value.signum() == 0) {
            throw new ErrorValue(StringUtils.fromString(" / by zero"));
        }
        return new DecimalValue(value.divide(other.value, MathContext.DECIMAL128));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DecimalValue d && value.compareTo(d.value) == 0;
    }

    @Override
    public int hashCode() {
        return value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    @Override
    public String toString() {
        return value.scale() < 0 ? value.toPlainString() : value.toString();
    }
}
