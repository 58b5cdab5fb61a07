/*
 * Holds the computed position and size of one node in a dynamic layout. The node is built around a
 * root DynamicBrick and keeps its child units, its sibling units and a link to its parent unit.
 * The outer-size getters read the root brick's style, so rootBrick must be set before either
 * getter is called.
 */
package dynamiclayout;

import format.FieldAppender;

import java.util.List;

import strings.StringUtil;

public final class DynamicLayoutUnit {
    public String id;
    public float x;
    public float y;
    public float width;
    public float height;
    public float remainWidth;
    public DynamicBrick rootBrick;
    public List childrenBrickUnits;
    public List siblingUnits;
    public String label;
    public float topMargin;
    public float bottomMargin;
    public DynamicLayoutUnit parentUnit;

    /**
     * Horizontal space the style adds around the content: both paddings, both margins and the
     * border on each side. Example: padding 4 and 4, margin 2 and 2 and border 1 give 14.
     */
    public final float getOuterWidth() {
        BrickStyle brickStyle = this.rootBrick.style;
        float sum = brickStyle.paddingLeft + brickStyle.paddingRight + brickStyle.marginLeft + brickStyle.marginRight;
        return brickStyle.borderWidth * 2.0F + sum;
    }

    /**
     * Same sum as getOuterWidth, using the top and bottom sides.
     */
    public final float getOuterHeight() {
        BrickStyle brickStyle = this.rootBrick.style;
        float sum = brickStyle.paddingTop + brickStyle.paddingBottom + brickStyle.marginTop + brickStyle.marginBottom;
        return brickStyle.borderWidth * 2.0F + sum;
    }

    /**
     * Prints the geometry, the root brick and the child units only. Siblings, label, margins and
     * parent are left out, so the parent link is never followed.
     */
    @Override
    public final String toString() {
        StringBuilder builder = StringUtil.newBuilder("DynamicLayoutUnit{id='");
        FieldAppender.appendField(builder, this.id, '\'', ", x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", remainWidth=");
        builder.append(this.remainWidth);
        builder.append(", rootBrick=");
        builder.append(this.rootBrick);
        builder.append(", childrenBrickUnits=");
        builder.append(this.childrenBrickUnits);
        builder.append('}');
        return builder.toString();
    }
}
