package solver;

/** A row of the layout solver. */
public class SolverRow {
}
