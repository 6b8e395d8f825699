/*
 * Maps an integer type index to one of 23 runtime Type instances, for callers that hold that index
 * plus a name to use in messages. getAnonType forwards to getAnonType0, whose switch returns the
 * result of the matching class's get(). One index yields RecordActivityToolObjectType, and the
 * other 22 yield $anonType$ classes from the constants package. The lookup uses the index alone;
 * the name matters only when nothing matches and an error is raised.
 */
package ballerina.workflow._1.types;

import ballerina.workflow._1.types.object_types.RecordActivityToolObjectType;
import ballerina.workflow._1.constants.type_ref_types.$anonType$ADMINISTRATOR$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$ALLOW_DUPLICATE$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$AUDIENCE$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$CANCELED$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$CLOUD$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$COMPLETED$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$FAIL$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$FAILED$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$IN_MEMORY$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$LOCAL$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$MAX_EVENT_WAITS$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$MULTI_EVENT$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$NoRetry$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$REJECT_DUPLICATE$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$RUNNING$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$SELF_HOSTED$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$SINGLE_EVENT$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$SUSPENDED$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$TERMINATED$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$TIMED_OUT$_0;
import ballerina.workflow._1.constants.type_ref_types.$anonType$USE_EXISTING$_0;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Static-only lookup with no fields, so an index always leads to the same get() method on every
 * call.
 */
public class anon_types {

    /**
     * Public entry point that adds nothing to getAnonType0, so both accept and reject exactly the
     * same indices.
     */
    public static Type getAnonType(int typeIndex, String typeName) {
        return getAnonType0(typeIndex, typeName);
    }

    private static Type getAnonType0(int typeIndex, String typeName) {
        // Keys are exact int matches with no ranges or fallback between neighbours, so an index
        // that is off by one lands in default instead of a nearby type: 4226 selects
        // $anonType$NoRetry$_0, while 4227 throws.
        switch (typeIndex) {
            case 345756513:
                return RecordActivityToolObjectType.get();
            case -1933775782:
                return $anonType$LOCAL$_0.get();
            case -1944390838:
                return $anonType$IN_MEMORY$_0.get();
            case 972865304:
                return $anonType$ADMINISTRATOR$_0.get();
            case -866628162:
                return $anonType$USE_EXISTING$_0.get();
            case 510305473:
                return $anonType$ALLOW_DUPLICATE_FAILED_ONLY$_0.get();
            case 328223870:
                return $anonType$TERMINATED$_0.get();
            case 288381958:
                return $anonType$RUNNING$_0.get();
            case 1040049507:
                return $anonType$FAIL$_0.get();
            case 876687432:
                return $anonType$CANCELED$_0.get();
            case -1011758242:
                return $anonType$SINGLE_EVENT$_0.get();
            case -1022916486:
                return $anonType$COMPLETED$_0.get();
            case 1430757233:
                return $anonType$MULTI_EVENT$_0.get();
            case 2088200253:
                return $anonType$AUDIENCE$_0.get();
            case 1459595115:
                return $anonType$SELF_HOSTED$_0.get();
            case 2101135056:
                return $anonType$CLOUD$_0.get();
            case 808352767:
                return $anonType$TIMED_OUT$_0.get();
            case -1793812266:
                return $anonType$REJECT_DUPLICATE$_0.get();
            case 4636:
                return $anonType$MAX_EVENT_WAITS$_0.get();
            case -107737328:
                return $anonType$ALLOW_DUPLICATE$_0.get();
            case 4226:
                return $anonType$NoRetry$_0.get();
            case -452599062:
                return $anonType$SUSPENDED$_0.get();
            case -1242595164:
                return $anonType$FAILED$_0.get();

            default:
                // An unknown index raises a Ballerina ErrorValue instead of returning null.
                // typeName only feeds the message, and a null name prints as "No such type: null"
                // through Java string concatenation.
                throw new ErrorValue(StringUtils.fromString("No such type: " + typeName));
        }
    }
}
