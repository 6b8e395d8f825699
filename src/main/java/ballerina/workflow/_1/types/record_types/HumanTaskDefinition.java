/*
 * Builds the runtime record type for a human task's configuration. It holds two typedesc fields,
 * role and user lists typed by string-or-tuple unions, optional title, description and timeout,
 * and a never-typed maxRetries. get() fills the shared recordType once under the global
 * type-initialization lock, then passes loadAnnotations to the runtime to apply annotations and
 * mark the type done. Unlike the detail records in this package, it sets anydata as the rest field
 * type, so values may carry extra fields.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrTuple6Union;
import ballerina.workflow.constants.union_types.StringOrTuple7Union;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.StringOrTuple5Union;
import ballerina.workflow.constants.union_types.StringOrTuple4Union;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.StringOrTupleOrNullUnion;
import ballerina.workflow.constants.union_types.StringOrTuple3Union;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow._1.identifiers.global_vars.$r$HumanTaskDefinition$r$description;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskDefinitionResultType;
import ballerina.workflow._1.identifiers.global_vars.HumanTaskDefinitionTaskInputType;
import ballerina.workflow._1.identifiers.global_vars.$r$HumanTaskDefinition$r$timeout;
import ballerina.workflow._1.identifiers.global_vars.$r$HumanTaskDefinition$r$title;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.types.BTypedescType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Configuration of a human task definition.
 */
public class HumanTaskDefinition {
    private HumanTaskDefinition() {
    }

    /**
     * Flipped to true only by loadAnnotations; before that, every get() call takes the lock.
     */
    private static volatile boolean initialized;

    /**
     * Marks an ongoing build so that a nested get() from the lock-holding thread returns early
     * instead of rebuilding.
     */
    private static volatile boolean initializing;

    public static BRecordType get() {
        if (initialized) {
            return HumanTaskDefinition.recordType;
        }

        // A re-entrant call from the initializing thread gets the partially built type.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return HumanTaskDefinition.recordType;
        }

        // The global lock serialises this build with every other type initialised through the same
        // lock.
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();

        try {
            if (!initialized) {
                initializing = true;
                BRecordType recordType = HumanTaskDefinition.recordType;

                // Insertion order of addFields fixes the field order of the record.
                LinkedHashMap fields = new LinkedHashMap<>();

                addFields(fields);
                recordType.setFields(fields);
                LinkedHashMap defaultValues = new LinkedHashMap<>();

                addDefaultValues(defaultValues);
                recordType.setDefaultValues(defaultValues);
                // Open record: a field not listed in addFields is accepted as long as its value is
                // anydata.
                recordType.restFieldType = PredefinedTypes.TYPE_ANYDATA;

                // Until the runtime invokes loadAnnotations, initialized stays false, so a later
                // get() would take the lock and run this block again.
                TypeInitializer.loadTypeAnnotations(HumanTaskDefinition::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }

        return HumanTaskDefinition.recordType;
    }
    
    public static void loadAnnotations() {
        // Applying annotations before setting initialized keeps the fast path from returning an
        // unannotated type.
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    private static void addFields(LinkedHashMap fields) {
        // taskInputType holds a typedesc for map<json>, while resultType below holds a typedesc
        // for anydata.
        fields.put("taskInputType",
                new BField(new BTypedescType(new BMapType(PredefinedTypes.TYPE_JSON, false)), "taskInputType",
                274877906945L));
        fields.put("resultType", new BField(new BTypedescType(PredefinedTypes.TYPE_ANYDATA), "resultType", 274877906945L));
        // Typed never, so no value can ever be stored under maxRetries.
        fields.put("maxRetries", new BField(PredefinedTypes.TYPE_NEVER, "maxRetries", 274877911041L));
        // Each role and user list takes a distinct union type from its own class, fetched while
        // the global lock is held.
        fields.put("userRoles", new BField(StringOrTupleOrNullUnion.get(), "userRoles", 274877907201L));
        fields.put("users", new BField(StringOrTuple3Union.get(), "users", 274877911041L));
        fields.put("excludedUsers", new BField(StringOrTuple4Union.get(), "excludedUsers", 274877911041L));
        fields.put("excludedRoles", new BField(StringOrTuple5Union.get(), "excludedRoles", 274877911041L));
        fields.put("administratorRoles", new BField(StringOrTuple6Union.get(), "administratorRoles", 274877911041L));
        fields.put("administratorUsers", new BField(StringOrTuple7Union.get(), "administratorUsers", 274877911041L));
        fields.put("title", new BField(NullableStringUnion.get(), "title", 274877906945L));
        fields.put("description", new BField(NullableStringUnion.get(), "description", 274877906945L));
        // timeout takes a union of a duration type and nil.
        fields.put("timeout", new BField(DurationOrNullUnion.get(), "timeout", 274877906945L));
    }

    /**
     * Five fields get defaults. taskInputType and resultType use function objects, while
     * description, title and timeout take the v value of holder classes as read at this moment.
     * The role and user fields get none.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("taskInputType", HumanTaskDefinitionTaskInputType.humanTaskDefinitionTaskInputTypeFunction);
        defaultValues.put("description", $r$HumanTaskDefinition$r$description.v);
        defaultValues.put("title", $r$HumanTaskDefinition$r$title.v);
        defaultValues.put("resultType", HumanTaskDefinitionResultType.humanTaskDefinitionResultTypeFunction);
        defaultValues.put("timeout", $r$HumanTaskDefinition$r$timeout.v);
    }

    /**
     * Created at class load with no fields; its constructor takes false and 0 where the detail
     * records here pass true and 6, and a complete type is only reached through get().
     */
    public static final BRecordType recordType = new BRecordType("HumanTaskDefinition", "HumanTaskDefinition", WorkflowModule.module, 1L, false, 0);

}
