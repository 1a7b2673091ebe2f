/*
 * Kinds of page elements the editor works with; PanelManager keeps one as its mode, starting at
 * FRAME.
 */
package com.pelvivex.comic;

public enum ElementType
{
    AVATAR, BACKGROUND, DIALOG, TEXT, FRAME, DOODLE, EXT
}
