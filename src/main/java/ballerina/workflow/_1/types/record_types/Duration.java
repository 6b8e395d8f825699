/*
 * Builds the runtime record type for a duration made of seven fields: years, months, weeks, days,
 * hours and minutes as int, and seconds as decimal. Every field has a default, so no field of this
 * type lacks one. The type is filled lazily by the first get() under the global type initializing
 * lock. That call then passes annotation loading to TypeInitializer, whose loadAnnotations
 * callback sets the state flags.
 */
package ballerina.workflow._1.types.record_types;

import ballerina.workflow._1.identifiers.global_vars.$Duration_$r$Duration$r$days;
import ballerina.workflow._1.identifiers.global_vars.$Duration_$r$Duration$r$hours;
import ballerina.workflow._1.identifiers.global_vars.$Duration_$r$Duration$r$minutes;
import ballerina.workflow._1.identifiers.global_vars.$Duration_$r$Duration$r$months;
import ballerina.workflow._1.identifiers.global_vars.$Duration_$r$Duration$r$seconds;
import ballerina.workflow._1.identifiers.global_vars.$Duration_$r$Duration$r$weeks;
import ballerina.workflow._1.identifiers.global_vars.$Duration_$r$Duration$r$years;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class Duration {

    /**
     * Written only by loadAnnotations; get() reads it without locking, so it must stay volatile.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;

    private Duration() {}

    public static final BRecordType recordType = new BRecordType("Duration", "Duration", WorkflowModule.module, 1, true, 6);

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.mapValue, recordType);
        initialized = true;
        initializing = false;
    }

    /**
     * Returns the cached type once built. Otherwise it builds it, at most one thread at a time,
     * under the global lock.
     */
    public static BRecordType get() {
        if (initialized) {
            return recordType;
        }
        // A same-thread call made during the build gets the partly filled type, which keeps the
        // build from recursing into itself.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return recordType;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Needed because a second thread can reach lock() before the first finishes and must
            // not build the fields again.
            if (initialized) {
                return recordType;
            }
            initializing = true;
            BRecordType recType = recordType;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            recType.setFields(fields);
            LinkedHashMap defaultValues = new LinkedHashMap<>();
            addDefaultValues(defaultValues);
            recType.setDefaultValues(defaultValues);
            recType.restFieldType = null;
            // The build is complete only after loadAnnotations runs here; until then initialized
            // is false.
            TypeInitializer.loadTypeAnnotations(Duration::loadAnnotations);
            return recordType;
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
    }

    /**
     * All seven fields share the flag 274877906945L. seconds is the only decimal field, so a
     * fractional amount such as 1.5 seconds is held there, while the other six units hold whole
     * numbers.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("years", new BField(PredefinedTypes.TYPE_INT, "years", 274877906945L));
        fields.put("months", new BField(PredefinedTypes.TYPE_INT, "months", 274877906945L));
        fields.put("weeks", new BField(PredefinedTypes.TYPE_INT, "weeks", 274877906945L));
        fields.put("days", new BField(PredefinedTypes.TYPE_INT, "days", 274877906945L));
        fields.put("hours", new BField(PredefinedTypes.TYPE_INT, "hours", 274877906945L));
        fields.put("minutes", new BField(PredefinedTypes.TYPE_INT, "minutes", 274877906945L));
        fields.put("seconds", new BField(PredefinedTypes.TYPE_DECIMAL, "seconds", 274877906945L));
    }

    /**
     * Each default comes from a field named for its unit with a Function suffix in its holder
     * class. The agent spec types read a field named value instead. Keys must match the seven
     * field names in addFields.
     */
    private static void addDefaultValues(LinkedHashMap defaultValues) {
        defaultValues.put("seconds", $Duration_$r$Duration$r$seconds.durationSecondsFunction);
        defaultValues.put("hours", $Duration_$r$Duration$r$hours.durationHoursFunction);
        defaultValues.put("weeks", $Duration_$r$Duration$r$weeks.durationWeeksFunction);
        defaultValues.put("months", $Duration_$r$Duration$r$months.durationMonthsFunction);
        defaultValues.put("minutes", $Duration_$r$Duration$r$minutes.durationMinutesFunction);
        defaultValues.put("days", $Duration_$r$Duration$r$days.durationDaysFunction);
        defaultValues.put("years", $Duration_$r$Duration$r$years.durationYearsFunction);
    }
}
