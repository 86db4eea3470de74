/*
 * JUnit checks for the Test class's solution search, scoring, wipe-chance and printing helpers.
 * The program's console report is captured once before any test and shared through the static
 * report field. The remaining tests call Test's static methods directly, and cost() re-prices rows
 * with Test.costs so budgets can be checked independently.
 */
package test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.BeforeClass;

public class TestTest {
    private static final String NL = System.lineSeparator();
    private static String report;

    // Runs the program once, which also sets the values that every other test uses.
    @BeforeClass
    public static void runMain() {
        report = captured(() -> Test.main(new String[0]));
    }

    /**
     * Swaps System.out for an autoflushing stream over an in-memory buffer; the finally block
     * restores the original even if the action throws, so later output is not lost into the
     * buffer.
     */
    private static String captured(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return buffer.toString();
    }

    /**
     * Dot product of per-resource counts and Test.costs; a resources array longer than costs would
     * throw ArrayIndexOutOfBoundsException.
     */
    private static int cost(int[] resources) {
        int total = 0;
        for (int i = 0; i < resources.length; i++) {
            total += resources[i] * Test.costs[i];
        }
        return total;
    }

    @org.junit.Test
    public void mainPrintsTheReport() {
        assertTrue(report.contains("Top 10 Solutions:" + NL));
        assertTrue(report.contains(NL + "[5, 0, 0, 0, 4]" + NL));
        assertTrue(report.contains("Top 10 Scores:" + NL));
        // 3328 is the highest of the ten scores expected from topTen(200) below.
        assertTrue(report.contains("3328"));
        assertTrue(report.contains("Chance for resources to disappear:" + NL));
    }

    @org.junit.Test
    public void topTenKeepsTheTenBestWithinBudget() {
        int[][] rows = Test.topTen(200);
        int[] scores = new int[rows.length];
        for (int i = 0; i < rows.length; i++) {
            assertTrue(cost(rows[i]) <= 200);
            scores[i] = Test.calculateScore(rows[i]);
        }
        // Sorting makes the comparison independent of the order in which topTen returns its rows.
        Arrays.sort(scores);
        assertArrayEquals(new int[] {3257, 3258, 3263, 3265, 3268, 3269, 3272, 3296, 3298, 3328}, scores);
    }

    @org.junit.Test
    public void topTenBudgetRule() {
        // With a budget of 20, exactly one {1, 0, 0, 0, 0} row is expected and every other slot
        // must stay all-zero; with 10, only all-zero rows remain.
        int[][] exact = Test.topTen(20);
        int entered = 0;
        for (int[] row : exact) {
            if (Arrays.equals(row, new int[] {1, 0, 0, 0, 0})) {
                entered++;
            } else {
                assertArrayEquals(new int[5], row);
            }
        }
        assertEquals(1, entered);

        for (int[] row : Test.topTen(10)) {
            assertArrayEquals(new int[5], row);
        }
    }

    @org.junit.Test
    public void scoreIsTheSumOfLoggedTotals() {
        assertEquals(0, Test.valueToScore(0));
        assertEquals(719, Test.valueToScore(10));
        assertEquals(1556, Test.calculateScore(new int[] {0, 0, 0, 0, 1}));
    }

    @org.junit.Test
    public void wipeChanceFallsWithTheTopTotal() {
        // A zero delta demands exact equality: 1.0 when every total is zero, 0.5 for five of the
        // first resource.
        assertEquals(1.0, Test.calculateWipeChance(new int[5]), 0.0);
        assertEquals(0.5, Test.calculateWipeChance(new int[] {5, 0, 0, 0, 0}), 0.0);
    }

    @org.junit.Test
    public void printsArrays() {
        assertEquals("[1, 2, 3]" + NL, captured(() -> Test.printArray(new int[] {1, 2, 3})));
        assertEquals("[0.5, 1.0]" + NL, captured(() -> Test.printArray(new double[] {0.5, 1.0})));
        assertEquals("[1, 2]" + NL + "[3]" + NL, captured(() -> Test.print2DArray(new int[][] {{1, 2}, {3}})));
    }
}
