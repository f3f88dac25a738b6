package common;

import java.util.Arrays;
import java.util.Iterator;
import java.util.regex.Pattern;

/**
 * Yields the pieces of a sequence between the splitter's separators, in order: adjacent
 * separators give an empty piece, and the text after the last separator is the last piece.
 */
public final class SplitIterator implements Iterator<String> {
    private final Iterator<String> pieces;

    public SplitIterator(Splitter source, CharSequence sequence) {
        // A negative limit keeps every piece, empty ones included.
        pieces = Arrays.asList(sequence.toString().split(Pattern.quote(source.separator()), -1)).iterator();
    }

    @Override
    public boolean hasNext() {
        return pieces.hasNext();
    }

    @Override
    public String next() {
        return pieces.next();
    }
}
