/*
 * Moves an element on the comic page as the pointer drags it, tinting it light grey during the
 * drag and restoring its color afterwards. PanelManager attaches one of these to each actor it
 * places into a strip.
 */
package com.pelvivex.comic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

/**
 * Drag listener for editor screen elements
 */
class PanelDragListener extends DragListener
{
    final PanelManager manager;
    private float startX;
    private float startY;
    private float originX;
    private float originY;
    /**
     * Stays false until the first drag event after dragStart, which only records the reference
     * points and does not move the actor.
     */
    private boolean dragging = false;
    private Vector2 delta = new Vector2();

    PanelDragListener(PanelManager manager)
    {
        this.manager = manager;
    }

    private Color originalColor;

    @Override
    public void dragStart(InputEvent event, float x, float y, int pointer)
    {
        super.dragStart(event, x, y, pointer);

        Actor targetActor = event.getTarget();

        // cpy() is required because getColor() returns the actor's own Color, which setColor
        // overwrites in place; without a copy, the saved value would turn light grey too.
        originalColor = targetActor.getColor().cpy();
        targetActor.setColor(Color.LIGHT_GRAY);

        dragging = false;
    }

    @Override
    public void drag(InputEvent event, float x, float y, int pointer)
    {
        super.drag(event, x, y, pointer);
        Actor target = event.getTarget();

        if (!dragging)
        {
            dragging = true;
            // Stage coordinates are used because the local x and y shift as the actor moves under
            // the pointer.
            startX = event.getStageX();
            startY = event.getStageY();

            originX = target.getX();
            originY = target.getY();
        }
        else
        {
            // calculate the total displacement and move the character
            delta.x = event.getStageX() - startX;
            delta.y = event.getStageY() - startY;

            // For example, a start at stage (100, 200) with the actor at (10, 20), and the pointer
            // now at (130, 190), moves the actor to (40, 10).
            target.setPosition(originX + delta.x, originY + delta.y);
        }
    }

    @Override
    public void dragStop(InputEvent event, float x, float y, int pointer)
    {
        super.dragStop(event, x, y, pointer);
        Actor targetActor = event.getTarget();

        // Puts back the color saved in dragStart, undoing the light grey tint.
        targetActor.setColor(originalColor);
    }
}
