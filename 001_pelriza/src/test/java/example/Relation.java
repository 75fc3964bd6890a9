/*
 * Runs the public API end to end: it builds an expression from constants, turns it into a relation
 * with lEql, and prints it.
 */
package example;

import com.pelriza.XPRBlinExp;
import com.pelriza.XPRBlinRel;

/**
 * Builds the relation 2 + 3 <= 10 with the public API and prints it.
 */
public class Relation {

    public static void main(String[] args) {
        XPRBlinExp e = new XPRBlinExp(2).add(3);
        XPRBlinRel r = e.lEql(10);
        r.print();
        System.out.println();
    }
}
