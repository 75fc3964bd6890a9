package jmp;

/**
 * A vector of doubles.
 */
public interface Vector {

    int size();
}
