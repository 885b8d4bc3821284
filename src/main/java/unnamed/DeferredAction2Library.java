/*
 * DeferredAction2's default kind, split off DeferredAction2.java: a copy of library internals
 * (compose-material3, rememberModalBottomSheetState's SheetState with initial value Hidden): the
 * real library is built. Not compiled.
 */

            default: {
                boolean flag = this.flag;
                jt0 firstAction = (jt0) this.first;
                jt0 secondAction = (jt0) this.second;
                // Hidden is always passed, whatever flag holds.
                uq2 hidden = uq2.Hidden;
                ut0 callback = this.callback;
                return new tq2(flag, firstAction, secondAction, hidden, callback);
            }
