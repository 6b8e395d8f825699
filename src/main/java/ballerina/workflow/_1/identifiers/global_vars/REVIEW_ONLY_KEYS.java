/*
 * Builds, once at class load, a list of nine string keys read from shared string constants: user
 * roles, users, excluded users, excluded roles, administrator roles, administrator users, title,
 * description and timeout. The static initializer first assembles an intersection type of a string
 * array and readonly, then fills nine list entries in a fixed order and builds the array from them
 * with that type. Java runs this initializer before any access to v, so readers never see it
 * unset.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.runtime.constants.array_types.ReadOnlyStringArrayTypes;
import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.UserRolesKey;
import ballerina.workflow.constants.strings.UsersKey;
import ballerina.workflow.constants.strings.ExcludedUsersKey;
import ballerina.workflow.constants.strings.ExcludedRolesKey;
import ballerina.workflow.constants.strings.AdministratorRolesKey;
import ballerina.workflow.constants.strings.AdministratorUsersKey;
import ballerina.workflow.constants.strings.TitleKey;
import ballerina.workflow.constants.strings.DescriptionKey;
import ballerina.workflow.constants.strings.TimeoutKey;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

public class REVIEW_ONLY_KEYS {

    /** Read-only list of the review-only keys. */
    public static ArrayValue v;

    static {
        final long counter$ = -1L;
        final BString $constValue$USER_ROLES = UserRolesKey.value;
        final BString $constValue$USERS = UsersKey.value;
        final BString $constValue$EXCLUDED_USERS = ExcludedUsersKey.value;
        final BString $constValue$EXCLUDED_ROLES = ExcludedRolesKey.value;
        final BString $constValue$ADMINISTRATOR_ROLES = AdministratorRolesKey.value;
        final BString $constValue$ADMINISTRATOR_USERS = AdministratorUsersKey.value;
        final BString $constValue$TITLE = TitleKey.value;
        final BString $constValue$DESCRIPTION = DescriptionKey.value;
        final BString $constValue$TIMEOUT = TimeoutKey.value;
        // The module is attached to the intersection type built below, which is given an empty
        // name.
        final Module $constModule$ = WorkflowModule.module;
        // Two members, the plain string array type and the readonly type; the list is typed as
        // their intersection.
        final Type[] $intersection$members =
                new Type[2];
        $intersection$members[0] = StringArrayTypes.arrayType;
        $intersection$members[1] = PredefinedTypes.TYPE_READONLY;
        // The fourth argument supplies the read-only string array type that values of this
        // intersection effectively take; the remaining arguments are passed as given.
        final BIntersectionType $intersection$type =
                new BIntersectionType(
                        "",
                        $constModule$,
                        $intersection$members,
                        ReadOnlyStringArrayTypes.arrayType,
                        6,
                        true);
        // One entry per key, and the order here becomes the order of the list: index 0 is the
        // user-roles key and index 8 the timeout key, so adding a key means growing this array and
        // filling the new slot.
        final ListInitialValueEntry[] initialValues =
                new ListInitialValueEntry[9];
        initialValues[0] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$USER_ROLES);
        initialValues[1] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$USERS);
        initialValues[2] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$EXCLUDED_USERS);
        initialValues[3] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$EXCLUDED_ROLES);
        initialValues[4] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$ADMINISTRATOR_ROLES);
        initialValues[5] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$ADMINISTRATOR_USERS);
        initialValues[6] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$TITLE);
        initialValues[7] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$DESCRIPTION);
        initialValues[8] = new ListInitialValueEntry.ExpressionEntry(
                $constValue$TIMEOUT);
        // The entries are cast to the public entry interface the constructor takes; the resulting
        // list holds the nine keys in the order filled above.
        v = new ArrayValueImpl(
                $intersection$type, (BListInitialValueEntry[]) initialValues);
    }

    private REVIEW_ONLY_KEYS() {}
}
