package unnamed;

public final class RecordedChanges implements Operations {
    /**
     * Opcode stream where each opcode is followed by its int operands, e.g. recordMove(2, 5, 1)
     * appends 3, 2, 5, 1.
     */
    public final j71 ops = new j71();

    /**
     * Object arguments in the order the opcodes consume them: opcodes 1, 5 and 6 take one each, 7
     * takes two.
     */
    public final x71 args = new x71();

    public final Object root;

    public RecordedChanges(Object obj) {
        root = obj;
    }

    @Override
    public final void recordUpdate(int i, Object obj) {
        ops.a(5);
        ops.a(i);
        args.a(obj);
    }

    @Override
    public final void recordCreate(Object obj) {
        ops.a(1);
        args.a(obj);
    }

    @Override
    public final void recordEnd() {
        ops.a(8);
    }

    @Override
    public final void recordDetach(int i, Object obj) {
        ops.a(6);
        ops.a(i);
        args.a(obj);
    }

    @Override
    public final void recordMove(int from, int to, int count) {
        ops.a(3);
        ops.a(from);
        ops.a(to);
        ops.a(count);
    }

    @Override
    public final Object getRoot() {
        return root;
    }

    @Override
    public final void recordDelete(int index, int count) {
        ops.a(2);
        ops.a(index);
        ops.a(count);
    }

    @Override
    public final void recordTransform(ui0 block, Object obj) {
        ops.a(7);
        x71 objectList = args;
        objectList.a(block);
        objectList.a(obj);
    }

    @Override
    public final void recordReset() {
        ops.a(0);
    }

    public final void applyChanges(nh2 applier, ip1 manager) {
        j71 ops = this.ops;
        int size = ops.b;
        // Every node current at an opcode 8 is collected here so a failure can hand them to
        // ApplyFailure.
        x71 endedNodes = new x71();
        x71 args = this.args;
        int i = 0;
        int argIndex = 0;
        try {
            try {
                while (i < size) {
                    // Every read advances i before it happens, so i - 1 is the index of a failing entry
                    switch (ops.c(i++)) {
                        case 0:
                            applier.j();
                            break;
                        case 1:
                            applier.b(args.f(argIndex++));
                            break;
                        case 2: {
                            int first = ops.c(i++);
                            applier.h(first, ops.c(i++));
                            break;
                        }
                        case 3: {
                            int first = ops.c(i++);
                            int second = ops.c(i++);
                            applier.f(first, second, ops.c(i++));
                            break;
                        }
                        // No record method in this class appends opcode 4.
                        case 4:
                            applier.k();
                            break;
                        case 5: {
                            int index = ops.c(i++);
                            applier.a(index, args.f(argIndex++));
                            break;
                        }
                        case 6: {
                            // The index is read and discarded so i stays aligned with the next
                            // opcode.
                            ops.c(i++);
                            // Only the type of the argument is checked here
                            jv0 node = (jv0) args.f(argIndex++);
                            break;
                        }
                        case 7: {
                            ui0 block = (ui0) args.f(argIndex++);
                            applier.i(block, args.f(argIndex++));
                            break;
                        }
                        case 8: {
                            Object current = applier.M;
                            if (current instanceof NodeState) {
                                NodeState state = (NodeState) current;
                                // The current node is disposed only when it is a NodeState and
                                // manager.f.j accepts it; it is added to endedNodes either way.
                                if (manager.f.j(state)) {
                                    state.dispose();
                                }
                            }
                            endedNodes.a(current);
                            applier.c();
                            break;
                        }
                        default:
                            break;
                    }
                }
                // argIndex should equal the number of recorded arguments; for ops [5, 3, 8] with
                // args [x], one argument is consumed and the check passes.
                if (argIndex != args.b) {
                    Logger2.log2("Applier operation size mismatch");
                }
                // Clearing only after a full pass means a failure leaves both lists untouched for
                // ApplyFailure.
                args.d();
                ops.b = 0;
            } catch (Exception e) {
                throw new ApplyFailure(args, endedNodes, ops, i - 1, e);
            }
        } finally {
            // Runs on success and failure alike, after the lists were cleared or the exception
            // wrapped.
            applier.e();
        }
    }
}
