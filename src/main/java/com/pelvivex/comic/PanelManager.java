package com.pelvivex.comic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Collection;
import java.util.HashMap;

/**
 * This class helps to organize the "panels" that make up a single page of a comic book. It is not a
 * Scene2D object, and it does not do any rendering. It provides services for the page editor screen.
 */
public class PanelManager
{
	/**
	 * At most one actor pulses; clearHighlight restores it before another is chosen.
	 */
	private Actor highlightedActor = null;

	/** id -> strip **/
	private HashMap<Integer, PageStrip> strips = new HashMap<>();

	private ElementType mode;

	public PanelManager(Table panelTable, ComicEditorScreen host)
	{
		this.panelTable = panelTable;
		this.mode = ElementType.FRAME;
		this.host = host;
	}

	/**
	 * Does the interal panel grid contain this point (in stage coordinates)?
	 */
	public boolean containsPoint(float stageX, float stageY)
	{
		// position of the panel table in stage coordinates
		Vector2 position = new Vector2(0, 0);
		// Maps the table's local origin to the stage. The test is half-open: the right and top
		// edges lie outside.
		panelTable.localToStageCoordinates(position);

		return stageX >= position.x && stageX < position.x + panelTable.getWidth() && stageY >= position.y && stageY < position.y + panelTable.getHeight();
	}

	public void setMode(ElementType mode)
	{
		this.mode = mode;
	}

	private Table panelTable;

	private ComicEditorScreen host;

	/**
	 * Add a strip
	 */
	public void addStrip(PageStrip s)
	{
		// A strip with an existing id replaces the previous one.
		strips.put(s.getId(), s);
	}

	public Collection<PageStrip> getStrips()
	{
		// Live view of the map, not a copy; order is unspecified.
		return strips.values();
	}

	private int countChildren()
	{
		int c = 0;
		for (PageStrip s : strips.values())
		{
			c += s.getChildren().size;
		}
		return c;
	}

	/**
	 * Add an actor to the strip, and translate the actor by the corresponding
	 * amount
	 */
	public void addToStrip(Actor actor)
	{
		// Strip areas are laid out from the panel table only while every strip is empty.
		if (countChildren() == 0)
		{
			layoutStrips(panelTable);
		}

		float minDist = Float.MAX_VALUE;
		PageStrip minStrip = null;

		// Among strips whose rectangle overlaps the actor's, picks the one whose position is
		// nearest the actor's corner; edges that merely touch don't count.
		for (PageStrip s : strips.values())
		{
			// if the rectangles for source and destination intersect?
			if (actor.getX() < (s.getX() + s.getWidth()) && s.getX() < (actor.getX() + actor.getWidth())
					&& actor.getY() < (s.getY() + s.getHeight()) && s.getY() < (actor.getY() + actor.getHeight()))
			{
				float dist = s.getPosition().dst(actor.getX(), actor.getY());
				if (dist < minDist)
				{
					minDist = dist;
					minStrip = s;
				}
			}
		}

		// this actor is now no longer attached to the panel table
		actor.remove();

		// If no strip overlaps, the actor was already removed above, so it ends up with no parent
		// and no listeners.
		if (minStrip != null)
		{
			Gdx.app.log("sc", "id=" + minStrip.getId());
			// Reparent, then convert: an actor at (120,80) in a strip at (100,50) moves to
			// (20,30).
			minStrip.addActor(actor);

			// put into page strip coordinate system
			actor.setPosition(actor.getX() - minStrip.getX(), actor.getY() - minStrip.getY());

			Gdx.app.log(
					"sc",
					"minStrip=" + minStrip.getX() + " " + minStrip.getY() + " "
							+ minStrip.getOriginX() + " " + minStrip.getOriginY());

			// Each call adds a fresh pair, so adding the same actor twice stacks listeners.
			actor.addListener(new PanelDragListener(this));
			actor.addListener(new PanelClickListener(this));
		}
	}

	/**
	 * This method is called when we want to project the strip bg rectangles onto
	 * another table. This method bases its calculations on a "panel table" that
	 * in the editor screen.
	 */
	private void layoutStrips(Table panelTable)
	{
		// the position of the pictures is determined by simply looking at the PageStrip
		// rectangles

		// go through all the strips, and find their corresponding order
		// in the panel table
		for (PageStrip s : strips.values())
		{
			// Needs a child named "background_" plus the strip id; findActor returns null
			// otherwise and the next line throws.
			Actor bg = panelTable.findActor("background_" + s.getId());
			// Table position plus the child's offset gives the rectangle in the table's parent
			// space.
			s.setArea(new Rectangle(panelTable.getX() + bg.getX(), panelTable.getY() + bg.getY(), bg.getWidth(), bg.getHeight()));
			s.applyArea();
		}
	}

	/**
	 * Highlight a particular actor via the coloring effect
	 * 
	 * @param actor
	 *            actor to highlight
	 * @param parent
	 *            parent of this actor (unused)
	 */
	void highlight(Actor actor, Group parent)
	{
		clearHighlight();

		highlightedActor = actor;
		// Pulse: fade to half alpha in 0.1 s, back to full in 0.4 s, repeating until clearActions.
		SequenceAction seq = Actions.sequence(Actions.alpha(0.5f, 0.1f), Actions.alpha(1f, 0.4f));
		highlightedActor.addAction(Actions.repeat(RepeatAction.FOREVER, seq));
	}

	public Actor getHighlighted()
	{
		return highlightedActor;
	}

	public void clearHighlight()
	{
		if (highlightedActor != null)
		{
			// Stopping mid-fade can leave alpha below 1, so it is forced back. This also removes
			// any other actions on the actor.
			highlightedActor.clearActions();
			Color c = highlightedActor.getColor();
			c.a = 1f;
			highlightedActor.setColor(c);
			highlightedActor = null;
		}
	}

	/**
	 * Pulse the highlighted actor
	 */
	public void pulseHighlight()
	{
		if (highlightedActor != null)
		{
			// Restarts the pulse from its beginning.
			highlightedActor.clearActions();
			SequenceAction seq = Actions.sequence(Actions.alpha(0.5f, 0.1f), Actions.alpha(1f,
					0.4f));
			highlightedActor.addAction(Actions.repeat(RepeatAction.FOREVER, seq));
		}
	}

	public ElementType getMode()
	{
		return mode;
	}
}
