package u;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.constraintlayout.core's linear system under a shortened name: one variable
 * per object, and equalities that fix a variable at a value.
 */
public class d_2 {
    private final Map<Object, Variable> variables = new IdentityHashMap<>();

    public Variable k(Object anchor) {
        return variables.computeIfAbsent(anchor, key -> new Variable());
    }

    public void d(Variable variable, int value) {
        variable.value = value;
    }
}
