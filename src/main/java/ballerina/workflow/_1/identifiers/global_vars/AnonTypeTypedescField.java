/*
 * Holds one shared typedesc for the record type returned by AnonRecordType.get(), wrapped in
 * AnonTypeTypedesc once, when this class initializes.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.AnonTypeTypedesc;
import ballerina.workflow._1.types.record_types.AnonRecordType;

import io.ballerina.runtime.internal.values.TypedescValue;

public class AnonTypeTypedescField {

    private AnonTypeTypedescField() {}

    public static TypedescValue v = new AnonTypeTypedesc(AnonRecordType.get());
}
