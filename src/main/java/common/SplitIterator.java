package common;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields the pieces of a sequence between the splitter's separators, in order: adjacent
 * separators give an empty piece, and the text after the last separator is the last piece.
 */
public final class SplitIterator implements Iterator<String> {
    private final String text;
    private final String separator;
    // Where the next piece starts; -1 once the last piece has been given.
    private int start;

    public SplitIterator(Splitter source, CharSequence sequence) {
        this.text = sequence.toString();
        this.separator = source.separator();
        this.start = 0;
    }

    @Override
    public boolean hasNext() {
        return start >= 0;
    }

    @Override
    public String next() {
        if (start < 0) {
            throw new NoSuchElementException();
        }
        int end = text.indexOf(separator, start);
        String piece;
        if (end < 0) {
            piece = text.substring(start);
            start = -1;
        } else {
            piece = text.substring(start, end);
            start = end + separator.length();
        }
        return piece;
    }
}
