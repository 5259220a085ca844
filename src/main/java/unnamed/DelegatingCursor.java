/*
 * Wraps a CursorBase, forwarding its movement and position calls, and adds a Table whose formats
 * array turns the cursor's positions and indices into Format values. Equality and hashing combine
 * the wrapped cursor with the table.
 */
package unnamed;

import androidx.media3.common.Format;

public final class DelegatingCursor
    implements CursorBase
{
    public final CursorBase cursor;
    public final Table table;

    public DelegatingCursor(CursorBase cursorBase, Table table1)
    {
        cursor = cursorBase;
        table = table1;
    }

    @Override
    public final void setEnabled(boolean flag)
    {
        cursor.setEnabled(flag);
    }

    @Override
    public final void reset()
    {
        cursor.reset();
    }

    @Override
    public final void advance()
    {
        cursor.advance();
    }

    @Override
    public final boolean equals(Object obj)
    {
        // isSameSource handles identity and cursor equality; the table comparison then applies on
        // top of it.
        return isSameSource(obj) && (obj instanceof DelegatingCursor) && table.equals(((DelegatingCursor)obj).table);
    }

    @Override
    public final Table getTable()
    {
        return table;
    }

    @Override
    public final Format getCurrentStyle()
    {
        int i = cursor.getPosition();
        // The wrapped cursor's current position indexes formats directly, so it must lie within
        // the array: position 2 returns formats[2].
        return table.formats[i];
    }

    @Override
    public final int hashCode()
    {
        // Built from both parts that equals compares, so equal wrappers hash equally.
        return table.hashCode() + cursor.hashCode() * 31;
    }

    @Override
    public final void setProgress(float f)
    {
        cursor.setProgress(f);
    }

    @Override
    public final void start()
    {
        cursor.start();
    }

    @Override
    public final void stop()
    {
        cursor.stop();
    }

    @Override
    public final int getOffset(int i)
    {
        return cursor.getOffset(i);
    }

    @Override
    public final int length()
    {
        return cursor.length();
    }

    public final boolean isSameSource(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof DelegatingCursor))
        {
            return false;
        } else
        {
            return cursor.equals(((DelegatingCursor)obj).cursor);
        }
    }

    @Override
    public final int getPosition()
    {
        return cursor.getPosition();
    }

    @Override
    public final Format getStyle(int i)
    {
        int j = cursor.getIndex(i);
        // Maps i through the cursor's getIndex before indexing formats, while getCurrentStyle uses
        // getPosition.
        return table.formats[j];
    }

    @Override
    public final int getIndex(int i)
    {
        return cursor.getIndex(i);
    }
}
