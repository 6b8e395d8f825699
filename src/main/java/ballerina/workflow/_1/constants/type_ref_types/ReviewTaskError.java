/*
 * Builds the ReviewTaskError type reference, whose target is the union type ReviewTaskErrorType
 * from the constants.union_types package rather than a single error type. The first get() links it
 * under the global type lock and hands annotation processing to TypeInitializer with
 * loadAnnotations as the callback.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ReviewTaskErrorType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewTaskError {
   private ReviewTaskError() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewTaskError", WorkflowModule.module, 4, true);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               // Fetching the union may pull in its member types, which can call back into get()
               // on this thread and meet the initializing check.
               type.setReferredType(ReviewTaskErrorType.get());

               TypeInitializer.loadTypeAnnotations(ReviewTaskError::loadAnnotations);
            }
         } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
         }

         return type;
      }

   public static void loadAnnotations () {
      AnnotationUtils.processAnnotations($annotation_data.mapValue, type);
      initialized = true;
      initializing = false;
   }
}
