/*
 * Exposes one entry of a ShapeDrawable's cornerSizes array, picked by index, as an animatable
 * float. A read gives 0 when the array is null. A write does nothing when the array is null or the
 * value is unchanged; otherwise it stores the value, updates the listening button and redraws.
 */
package ui.material;

import animation.FloatValueProperty;
import com.google.android.material.button.MaterialButton;

public final class ShapeEdgeProperty extends FloatValueProperty {
   /**
    * Must be a valid cornerSizes index, or reads and writes throw.
    */
   public final int index;

   public ShapeEdgeProperty(int index) {
      this.index = index;
   }

   @Override
   public final float getValue(ShapeTarget target) {
      float[] cornerSizes = ((ShapeDrawable) target).cornerSizes;
      float value;
      if (cornerSizes != null) {
         value = cornerSizes[this.index];
      } else {
         value = 0.0F;
      }

      return value;
   }

   @Override
   public final void setValue(ShapeTarget target, float value) {
      ShapeDrawable drawable = (ShapeDrawable) target;
      float[] cornerSizes = drawable.cornerSizes;
      if (cornerSizes != null) {
         if (cornerSizes[this.index] != value) {
            cornerSizes[this.index] = value;
            com.google.gson.internal.e_2 listener = drawable.cornerListener;
            if (listener != null) {
               // keep the button's corner-dependent value in step with the new radius
               float radius = drawable.getCornerRadius();
               MaterialButton button = (MaterialButton) listener.m;
               // The int cast truncates: a corner radius of 20 gives 2.2 and stores 2.
               int scaled = (int) (radius * 0.11F);
               if (button.I != scaled) {
                  button.I = scaled;
                  button.j();
                  button.invalidate();
               }
            }
            drawable.invalidateSelf();
         }
      }
   }
}
