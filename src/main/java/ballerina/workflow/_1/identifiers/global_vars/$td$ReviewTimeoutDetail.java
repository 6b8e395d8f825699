/*
 * Holds one shared typedesc value, built once at class load, that wraps the ReviewTimeoutDetail
 * record type in its $ReviewTimeoutDetail descriptor class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$ReviewTimeoutDetail;
import ballerina.workflow._1.types.record_types.ReviewTimeoutDetail;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$ReviewTimeoutDetail {

    public static TypedescValue v =
            new $ReviewTimeoutDetail(ReviewTimeoutDetail.get());

    private $td$ReviewTimeoutDetail() {}
}
