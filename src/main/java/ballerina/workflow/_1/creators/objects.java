/*
 * Creates a runtime object for a known object type name, then runs that object's $init$ method on
 * the given strand with the given arguments before handing it back. createObjectValue forwards to
 * createObjectValue0, where each case pairs a value class with the type from the matching class's
 * get(). An error returned by $init$ is thrown instead of returned, and an unknown name also
 * throws.
 */
package ballerina.workflow._1.creators;

import ballerina.workflow._1.types.object_types.$rawTemplate$Prompt$_0;
import ballerina.workflow._1.types.object_types.$rawTemplate$Prompt$_1;
import ballerina.workflow._1.types.object_types.Context;
import ballerina.workflow._1.types.object_types.DurableAgent;
import ballerina.workflow._1.values.$$rawTemplate$Prompt$_0;
import ballerina.workflow._1.values.$$rawTemplate$Prompt$_1;
import ballerina.workflow._1.values.$Context;
import ballerina.workflow._1.values.$DurableAgent;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BObjectType;

public class objects {

    public static BObject createObjectValue(String objectName, Strand $strand, Object[] $args) {
        return createObjectValue0(objectName, $strand, $args);
    }

    public static BObject createObjectValue0(String objectName, Strand $strand, Object[] $args) {
        return switch (objectName) {
            // The object is constructed first and initialised second, so $init$ runs on a fully
            // built value; any result of the call that is not an error is discarded and the object
            // itself is yielded.
            case "$rawTemplate$Prompt$_0" -> {
                BObject object = new $$rawTemplate$Prompt$_0($rawTemplate$Prompt$_0.get());
                Object $temp;
                $temp = object.call($strand, "$init$", $args);
                // Throwing here means a caller never receives an object whose $init$ returned an
                // error; the same check repeats in every case below.
                if ($temp instanceof BError err) {
                    throw err;
                }
                yield object;
            }
            case "$rawTemplate$Prompt$_1" -> {
                BObject object = new $$rawTemplate$Prompt$_1($rawTemplate$Prompt$_1.get());
                Object $temp;
                $temp = object.call($strand, "$init$", $args);
                if ($temp instanceof BError err) {
                    throw err;
                }
                yield object;
            }
            case "DurableAgent" -> {
                BObject object = new $DurableAgent(DurableAgent.get());
                Object $temp;
                $temp = object.call($strand, "$init$", $args);
                if ($temp instanceof BError err) {
                    throw err;
                }
                yield object;
            }
            case "Context" -> {
                BObject object = new $Context(Context.get());
                Object $temp;
                $temp = object.call($strand, "$init$", $args);
                if ($temp instanceof BError err) {
                    throw err;
                }
                yield object;
            }
            // An unknown or wrongly cased name, for example "context" instead of "Context", ends
            // here with the message "No such object: context". A null name instead throws
            // NullPointerException at the switch.
            default -> throw new io.ballerina.runtime.internal.values.ErrorValue(
                    io.ballerina.runtime.api.utils.StringUtils.fromString("No such object: " + objectName));
        };
    }
}
