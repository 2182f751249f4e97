/*
 * Holds the state that a ShapeDrawable draws from: shape model, renderer, elevation overlay,
 * colors, tint, alpha, scale, elevation, shadow offsets, paint style and padding. newDrawable
 * builds a ShapeDrawable over this same state, while the copy constructor makes a separate state
 * that still shares most of the objects it refers to.
 */
package ui.material;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import elevation.ElevationOverlay;

public class ShapeDrawableState extends Drawable.ConstantState {
    public ElevationOverlay elevationOverlay;
    public float elevation;
    public int alpha;
    public ShapeModel shapeAppearanceModel;
    public ShapeRenderer shapeRenderer;
    public float interpolation;
    public ColorStateList fillColor = null;
    public ColorStateList strokeColor = null;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Paint.Style paintStyle;
    public Rect padding = null;
    public float scaleY;
    public float scaleX;
    public float zOffset;
    public int shadowDx;
    public int shadowDy;
    
    {
        // This initializer runs before either constructor body, so these are defaults that the
        // copy constructor then overwrites.
        interpolation = 1;
        scaleX = 1;
        scaleY = 1;
        alpha = 255;
        elevation = 0;
        zOffset = 0;
        shadowDx = 0;
        shadowDy = 0;
        paintStyle = Paint.Style.FILL_AND_STROKE;
    }
    
    @Override
    public final int getChangingConfigurations() {
        // Reporting 0 means no configuration change makes this state differ.
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // The new drawable gets this state object itself, not a copy, with both path dirty flags
        // set.
        ShapeDrawable drawable = new ShapeDrawable(this);
        drawable.pathDirty = true;
        drawable.strokePathDirty = true;
        return drawable;
    }

    /**
     * The model, renderer, overlay and color lists are shared references, so changes made inside
     * those objects show through both states. Padding gets a new Rect, so each state can change
     * its own.
     */
    public ShapeDrawableState(ShapeDrawableState other) {
        this.shapeAppearanceModel = other.shapeAppearanceModel;
        this.shapeRenderer = other.shapeRenderer;
        this.elevationOverlay = other.elevationOverlay;
        this.interpolation = other.interpolation;
        this.fillColor = other.fillColor;
        this.strokeColor = other.strokeColor;
        this.tintMode = other.tintMode;
        this.tintList = other.tintList;
        this.alpha = other.alpha;
        this.scaleX = other.scaleX;
        this.shadowDy = other.shadowDy;
        this.scaleY = other.scaleY;
        this.elevation = other.elevation;
        this.zOffset = other.zOffset;
        this.shadowDx = other.shadowDx;
        this.paintStyle = other.paintStyle;
        if (other.padding != null) {
            this.padding = new Rect(other.padding);
        }

    }

    /**
     * The other fields keep their initializer defaults, and the colors, tint list and padding stay
     * null.
     */
    public ShapeDrawableState(ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        this.elevationOverlay = null;
    }
}
