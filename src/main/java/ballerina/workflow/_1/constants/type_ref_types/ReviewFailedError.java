/*
 * Keeps one named type reference and, on the first get(), points it at the ReviewFailedError error
 * type from the error_types package and then applies annotation data to it. All building happens
 * under the shared type-initializing lock, and the two volatile flags track whether the work is
 * done or still underway.
 */
package ballerina.workflow._1.constants.type_ref_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BTypeReferenceType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

public class ReviewFailedError {
   private ReviewFailedError() {}

   private static volatile boolean initialized = false;
   private static volatile boolean initializing = false;
   private static BTypeReferenceType type = new
           BTypeReferenceType("ReviewFailedError", WorkflowModule.module, 4, true);

   public static BTypeReferenceType get() {
         if (initialized) return type;
         // A nested call on the thread already building this type gets the half-built reference,
         // which ends cycles between types instead of recursing.
         if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) return type;

         TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
         try {
            if (!initialized) {
               initializing = true;

               type.setReferredType(ballerina.workflow._1.types.error_types.ReviewFailedError.get());

               TypeInitializer.loadTypeAnnotations(ReviewFailedError::loadAnnotations);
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
