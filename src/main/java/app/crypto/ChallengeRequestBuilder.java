/*
 * Validates a challenge response held in a VoucherSyncPort and gathers the names of missing or
 * malformed fields into a WaitingListBinding through addField, also setting its enabled flag.
 * buildResponse is the entry point. It first requires challengeCompletionInd and, depending on
 * counter parity and that indicator, either returns the result of buildChallengeParams alone or
 * checks the two-character selection code. For a recognised code it appends the checks for that
 * code's UI type onto a binding built by buildChallengeParams. The static counters write and read
 * are shared by all calls and advanced on most steps, so the parity of their new values, which
 * picks some branches and some enabled values, depends on earlier calls.
 */
package app.crypto;

public final class ChallengeRequestBuilder {
    // Scratch counters stirred on every pass; their parity steers some of the branches below.
    private static int write;
    private static int read = 1;

    /**
     * Runs the checks common to every UI type in a fixed order and returns a new binding with one
     * addField entry per failed check; with no failures the binding comes back as constructed,
     * apart from the counters having moved.
     */
    private static WaitingListBinding buildChallengeParams(VoucherSyncPort voucherSyncPort) {
        WaitingListBinding interval = new WaitingListBinding();
        // The 1 : 0 ternary only turns the isNotEmpty test into an int, so the block runs exactly
        // when the server transaction id is empty.
        if ((!ErrorDetail.isNotEmpty(voucherSyncPort.threeDsServerTransId) ? 1 : 0) != 0) {
            int current = read;
            // The xor term plus the shifted and term is just read + 0x7d; with read at its initial
            // 1 this gives 126, so write becomes 126 and, being even, the ternary yields 82 and
            // enabled is set to false.
            int next = (current ^ 0x7d) + ((current & 0x7d) << 1);
            write = next % 128;
            if ((next % 2 != 0 ? 95 : 82) != 95) {
                interval.enabled = false;
            } else {
                interval.enabled = true;
            }
            // The field name is recorded on both parity branches, so the field list reflects the
            // failure even when enabled ended up true.
            interval.addField("ThreeDSServerTransID");
            int later = write;
            // Same add-with-carry pattern: laterNext is write + 0x1d, and only its remainder mod
            // 128 is kept in read; the parity is not used.
            int laterNext = (later & ~0x1d | ~later & 0x1d) + ((later & 0x1d) << 1);
            read = laterNext % 128;
            int laterParity = laterNext % 2;
        }
        // 44 is produced only for a missing counter, so the != 85 test is true exactly when
        // AcsCounterAtoS is empty.
        if ((!ErrorDetail.isNotEmpty(voucherSyncPort.acsCounterAtoS) ? 44 : 85) != 85) {
            int current = write;
            int combined = current | 0x47;
            int doubled = combined << 1;
            int offset = -(~(current & 0x47) & combined);
            // doubled is twice (write | 0x47) and offset is minus (write ^ 0x47), so next reduces
            // to write + 0x47; an even result sets enabled true and an odd one false.
            int next = (doubled ^ offset) + ((offset & doubled) << 1);
            read = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 1) {
                interval.enabled = false;
            } else {
                interval.enabled = true;
            }
            interval.addField("AcsCounterAtoS");
        }
        if ((!ErrorDetail.isNotEmpty(voucherSyncPort.acsTransId) ? 1 : 0) == 1) {
            int current = write;
            int combined = current | 0x3d;
            int doubled = combined << 1;
            int offset = -(~(current & 0x3d) & combined);
            // Sum of the and and or of doubled and offset equals their plain sum, write + 0x3d;
            // unlike the blocks above, this one clears enabled regardless of parity.
            int next = (doubled & offset) + (offset | doubled);
            read = next % 128;
            int parity = next % 2;
            interval.enabled = false;
            interval.addField("AcsTransID");
            int later = write;
            int laterNext = (later & ~0x19 | ~later & 0x19) + ((later & 0x19) << 1);
            read = laterNext % 128;
            int laterParity = laterNext % 2;
        }
        // A present indicator is inspected further; an empty one falls to the else branch, which
        // records ChallengeCompletionInd.
        if ((!ErrorDetail.isNotEmpty(voucherSyncPort.challengeCompletionInd) ? 1 : 0) != 1) {
            // Only the exact, case-sensitive value "Y" triggers the TransStatus check; any other
            // present value passes with nothing recorded here.
            if ((voucherSyncPort.challengeCompletionInd.equals("Y") ? 77 : 74) == 77) {
                int current = write;
                // Twice (write | 0x63) minus (write ^ 0x63) is write + 0x63.
                int next = ((current ^ 0x63 | current & 0x63) << 1) - (~current & 0x63 | current & ~0x63);
                read = next % 128;
                // An odd counter requires a TransStatus of exactly one character, an even one a
                // length of exactly zero; for example write 0 gives next 99, odd, so a
                // one-character status passes and any other length is recorded.
                if ((next % 2 == 0 ? 69 : 50) != 69
                        ? (!ErrorDetail.isExactLength(voucherSyncPort.transStatus, 1) ? 1 : 0) == 1
                        : (!ErrorDetail.isExactLength(voucherSyncPort.transStatus, 0) ? 85 : 77) == 85) {
                    interval.enabled = false;
                    interval.addField("TransStatus");
                    // write + 121 is kept mod 128 in read.
                    int later = write + 122 - 0 - 1;
                    read = later % 128;
                    int laterParity = later % 2;
                }
            }
        } else {
            int current = write;
            // sum is write + 0x2c, and ~sum + 2 * sum equals sum - 1, so next ends as write +
            // 0x2b.
            int sum = (current & 0x2c) + (current | 0x2c);
            int next = ~sum + ((sum & ~0) << 1);
            read = next % 128;
            int parity = next % 2;
            interval.enabled = false;
            interval.addField("ChallengeCompletionInd");
            int later = write;
            int flipped = later ^ 0x25;
            // With flipped = write ^ 0x25, ~-flipped is flipped - 1, so laterNext reduces to write
            // + 0x25.
            int laterNext = ((later & 0x25 | flipped) << 1) - ~-flipped - 1;
            read = laterNext % 128;
            int laterParity = laterNext % 2;
        }
        if ((!ErrorDetail.isNotEmpty(voucherSyncPort.messageVersion) ? 1 : 0) == 1) {
            int current = write;
            // write + 0x25 goes to read; the block then clears enabled unconditionally.
            int next = (current ^ 0x25) + ((current & 0x25) << 1);
            read = next % 128;
            int parity = next % 2;
            interval.enabled = false;
            interval.addField("MessageVersion");
            int later = write + 23 - 1;
            // OR with all bits set gives -1, so laterNext is later - 1, that is write + 21.
            int laterNext = ((later | 0xffffffff) << 1) - ~later;
            read = laterNext % 128;
            int laterParity = laterNext % 2;
        }
        // 89 marks an empty SdkTransID; this block advances write from read instead of read from
        // write.
        if ((!ErrorDetail.isNotEmpty(voucherSyncPort.sdkTransId) ? 89 : 61) == 89) {
            int current = read;
            int combined = current | 0x69;
            // ~-x equals x - 1, so next simplifies to read + 0x69.
            int next = (combined << 1) - ~-(~(current & 0x69) & combined) - 1;
            write = next % 128;
            int parity = next % 2;
            interval.enabled = false;
            interval.addField("SdkTransID");
            // read + 53 is kept mod 128 in write.
            int later = read + 53;
            write = later % 128;
            int laterParity = later % 2;
        }
        int current = write;
        int flipped = current ^ 0x5b;
        // Runs on every call before returning: read becomes write + 0x5b mod 128 even when no
        // check failed.
        int next = ((current & 0x5b | flipped) << 1) - ~-flipped - 1;
        read = next % 128;
        int parity = next % 2;
        return interval;
    }

    /**
     * Validates a full challenge response and returns the binding whose enabled flag and field
     * list describe what failed. Which checks run depends on the completion indicator, counter
     * parity, the selection code and the UI type it maps to.
     */
    static WaitingListBinding buildResponse(VoucherSyncPort voucherSyncPort) {
        // Read once; every selection-code check below uses this local copy.
        String selectionCode = voucherSyncPort.selectionCode;
        WaitingListBinding interval = new WaitingListBinding();
        if ((!ErrorDetail.isNotEmpty(voucherSyncPort.challengeCompletionInd) ? 1 : 0) != 0) {
            int start = read + 125 - 1;
            // start is read + 124, and ~start + 2 * start equals start - 1, so next is read + 123.
            int next = ~start + ((start & ~0) << 1);
            write = next % 128;
            int parity = next % 2;
            interval.enabled = false;
            interval.addField("ChallengeCompletionInd");
            int current = write;
            int masked = current & 0xb;
            int combined = current | 0xb;
            // masked plus combined equals write + 0xb, which is what the xor-and-carry expression
            // computes.
            int later = (masked ^ combined) + ((combined & masked) << 1);
            read = later % 128;
            int laterParity = later % 2;
        }
        // Skipped once the binding is disabled, which the block above does for an empty completion
        // indicator, leaving the final return with just that field recorded.
        if ((interval.isEnabled() ? 0 : 1) != 1) {
            int entry = write;
            int entryFlip = entry ^ 0x3d;
            int entryCarry = (entry & 0x3d) << 1;
            // entryNext is write + 0x3d built from xor and carry parts; its parity picks between
            // the two branches below.
            int entryNext = (entryFlip ^ entryCarry) + ((entryCarry & entryFlip) << 1);
            read = entryNext % 128;
            if ((entryNext % 2 == 0 ? 0 : 1) != 1) {
                boolean declined = voucherSyncPort.challengeCompletionInd.equalsIgnoreCase("N");
                int unused = 10 / 0;
                int notDeclined = declined ? 0 : 1;
                if (notDeclined == 1) {
                    return buildChallengeParams(voucherSyncPort);
                }
            } else if ((voucherSyncPort.challengeCompletionInd.equalsIgnoreCase("N") ? 97 : 45) == 45) {
                return buildChallengeParams(voucherSyncPort);
            }
            // The selection code must be exactly two characters long; otherwise the binding is
            // disabled, the UI-type dispatch is skipped and only AcsUiType is recorded.
            if ((!ErrorDetail.isExactLength(selectionCode, 2) ? 17 : 41) != 41) {
                int seed = write;
                // The and plus the or, minus one, gives write + 0x45, stored in read; write then
                // becomes that value + 31.
                int sum = (seed & 0x46) + (seed | 0x46) - 1;
                int stored = read = sum % 128;
                interval.enabled = false;
                int later = stored + 31;
                write = later % 128;
                int laterParity = later % 2;
            }
            // Still enabled here only when the selection code passed the two-character check.
            if ((interval.isEnabled() ? 89 : 22) != 22) {
                int dispatchSeed = read;
                int dispatchMask = dispatchSeed & 0x15;
                int dispatchRest = (dispatchSeed | 0x15) & ~dispatchMask;
                int dispatchCarry = -(-(dispatchMask << 1));
                // dispatch reduces to read + 0x15, built from its xor part and doubled and part.
                int dispatch = (dispatchRest & dispatchCarry) + (dispatchRest | dispatchCarry);
                write = dispatch % 128;
                int dispatchParity = dispatch % 2;
                // 0: "05", 1: "01", 2: "03", 3: "04", 4: "02", -1: anything else
                int uiType;
                // The hash only narrows the candidates; each case confirms with equals, so another
                // code sharing a hash still maps to -1.
                switch (selectionCode.hashCode()) {
                    case 1537:
                        if ((selectionCode.equals("01") ? 57 : 67) != 67) {
                            int current = write;
                            int doubled = (current ^ 0x3b | current & 0x3b) << 1;
                            int offset = -(~current & 0x3b | current & ~0x3b);
                            // read becomes write + 0x3b, then write becomes that stored value +
                            // 0x3b, both mod 128.
                            int next = (doubled & offset) + (offset | doubled);
                            int stored = next % 128;
                            read = stored;
                            int parity = next % 2;
                            int flipped = stored & ~0x3b | ~stored & 0x3b;
                            int carry = -(-((stored & 0x3b) << 1));
                            int later = (flipped & carry) + (carry | flipped);
                            write = later % 128;
                            int laterParity = later % 2;
                            uiType = 1;
                            break;
                        }
                        uiType = -1;
                        break;
                    case 1538:
                        if ((selectionCode.equals("02") ? 1 : 0) != 0) {
                            int current = write;
                            // next is write + 0x37 and later is write + 0x5f; both go to read, so
                            // the second overwrites the first.
                            int next = ((current | 0x37) << 1) - ~-(0x37 & ~current | current & ~0x37) - 1;
                            read = next % 128;
                            int parity = next % 2;
                            int masked = current & 0x5f;
                            int combined = -(-(current ^ 0x5f | masked));
                            int later = (masked & combined) + (combined | masked);
                            read = later % 128;
                            int laterParity = later % 2;
                            uiType = 4;
                            break;
                        }
                        uiType = -1;
                        break;
                    case 1539:
                        {
                            if ((selectionCode.equals("03") ? 46 : 17) != 46) {
                                uiType = -1;
                                break;
                            }
                            int current = write;
                            // read is first set to write + 0x5f, then overwritten with (write +
                            // 0x32) - 1.
                            int next = ((current ^ 0x5f | current & 0x5f) << 1) - (current & ~0x5f | ~current & 0x5f);
                            read = next % 128;
                            int parity = next % 2;
                            int sum = (current & 0x32) + (current | 0x32);
                            int later = ((sum | 0xffffffff) << 1) - ~sum;
                            read = later % 128;
                            int laterParity = later % 2;
                            uiType = 2;
                            break;
                        }
                    case 1540:
                        {
                            if ((selectionCode.equals("04") ? 0 : 1) != 0) {
                                uiType = -1;
                                break;
                            }
                            int current = write;
                            int masked = current & 0x55;
                            int combined = current ^ 0x55 | masked;
                            // next is masked plus combined, which equals write + 0x55.
                            int next = (masked & combined) + (combined | masked);
                            read = next % 128;
                            int parity = next % 2;
                            uiType = 3;
                            break;
                        }
                    case 1541:
                        {
                            if ((selectionCode.equals("05") ? 1 : 0) != 1) {
                                uiType = -1;
                                break;
                            }
                            int current = read;
                            // write is set to read + 0x2b, then overwritten with read + 0x3f.
                            int next = (current ^ 0x2b) + ((current & 0x2b) << 1);
                            write = next % 128;
                            int parity = next % 2;
                            int later = ((current | 0x40) << 1) - (current ^ 0x40) - 0 - 1;
                            write = later % 128;
                            int laterParity = later % 2;
                            uiType = 0;
                            break;
                        }
                    default:
                        // Any code whose hash matches no case also gets -1.
                        uiType = -1;
                        break;
                }
                // The nested inequality chain dispatches on uiType; -1 reaches the innermost block
                // and gets only the common checks.
                if (uiType != 0) {
                    if (uiType != 1) {
                        if (uiType != 2) {
                            if (uiType != 3) {
                                if (uiType != 4) {
                                    WaitingListBinding result = buildChallengeParams(voucherSyncPort);
                                    int current = read;
                                    // write is set to read + 0x55 before returning the common
                                    // result.
                                    int next = (current & 0x55) + (current | 0x55);
                                    write = next % 128;
                                    int parity = next % 2;
                                    return result;
                                }
                                // UI type 4 adds checks for challengeInfoText, submitLabel and a
                                // non-empty selectInfoList to the common ones; selectInfoList must
                                // not be null because size() is called on it.
                                WaitingListBinding result = buildChallengeParams(voucherSyncPort);
                                if ((!ErrorDetail.isPresent(voucherSyncPort.challengeInfoText) ? 0 : 1) == 0) {
                                    // read + 93 goes to write.
                                    int next = read + 93;
                                    write = next % 128;
                                    int parity = next % 2;
                                    result.enabled = false;
                                    result.addField("ChallengeInfoText");
                                    int current = write;
                                    // The and plus the or of write and 7 is write + 7.
                                    int later = (current & 7) + (current | 7);
                                    read = later % 128;
                                    int laterParity = later % 2;
                                }
                                if ((!ErrorDetail.isPresent(voucherSyncPort.submitLabel) ? 72 : 31) != 31) {
                                    int current = write;
                                    // next is write + 5; an odd value clears enabled and an even
                                    // one sets it, while the label is recorded either way.
                                    int next = ((current | 6) << 1) - (current ^ 6) - 1;
                                    read = next % 128;
                                    if ((next % 2 == 0 ? 45 : 54) != 45) {
                                        result.enabled = false;
                                    } else {
                                        result.enabled = true;
                                    }
                                    result.addField("SubmitAuthenticationLabel");
                                    int later = write;
                                    int masked = later & 0x31;
                                    // The xor part plus the doubled and part gives write + 0x31.
                                    int laterNext = ((later | 0x31) & ~masked) + (masked << 1);
                                    read = laterNext % 128;
                                    int laterParity = laterNext % 2;
                                }
                                if ((voucherSyncPort.selectInfoList.size() <= 0 ? 56 : 61) == 56) {
                                    int current = read;
                                    int flipped = current ^ 0x4f;
                                    int carry = -(-((current & 0x4f) << 1));
                                    // next is read + 0x4f; an empty selectInfoList then clears
                                    // enabled and records ChallengeSelectInfo.
                                    int next = (flipped ^ carry) + ((carry & flipped) << 1);
                                    write = next % 128;
                                    int parity = next % 2;
                                    result.enabled = false;
                                    result.addField("ChallengeSelectInfo");
                                    int later = write;
                                    // Twice the or minus the xor, minus one, gives write + 0x2d.
                                    int laterNext = ((later | 0x2e) << 1) - (later ^ 0x2e) - 1;
                                    read = laterNext % 128;
                                    int laterParity = laterNext % 2;
                                }
                                // read becomes write + 41 before the binding is returned.
                                int tail = write + 42 - 1;
                                read = tail % 128;
                                int tailParity = tail % 2;
                                return result;
                            }
                            // UI type 3 adds only the challengeInfoText and oobContinueLabel
                            // checks to the common ones.
                            WaitingListBinding result = buildChallengeParams(voucherSyncPort);
                            if ((!ErrorDetail.isPresent(voucherSyncPort.challengeInfoText) ? 0 : 1) == 0) {
                                int start = write + 57 - 1;
                                // start is write + 56 and the expression yields start - 1, so read
                                // becomes write + 55.
                                int next = ((start | 0xffffffff) << 1) - ~start;
                                read = next % 128;
                                int parity = next % 2;
                                result.enabled = false;
                                result.addField("ChallengeInfoText");
                            }
                            if ((!ErrorDetail.isNotEmpty(voucherSyncPort.oobContinueLabel) ? 1 : 0) == 1) {
                                int current = write;
                                int masked = current & 0x1f;
                                // next is write + 0x1f; an even value sets enabled and an odd one
                                // clears it, with OobContinueLabel recorded in both cases.
                                int next = ((current ^ 0x1f | masked) << 1) - ((current | 0x1f) & ~masked);
                                read = next % 128;
                                if ((next % 2 == 0 ? 1 : 0) != 0) {
                                    result.enabled = true;
                                } else {
                                    result.enabled = false;
                                }
                                result.addField("OobContinueLabel");
                            }
                            int start = write + 47 - 1;
                            // tail is write + 45; an odd value returns the binding.
                            int tail = ((start | 0xffffffff) << 1) - ~start;
                            read = tail % 128;
                            if ((tail % 2 != 0 ? 1 : 0) != 0) {
                                return result;
                            }
                            throw null;
                        }
                        // UI type 2 checks challengeInfoText, submitLabel and selectInfoList, like
                        // type 4, but with different counter steps.
                        WaitingListBinding result = buildChallengeParams(voucherSyncPort);
                        if ((!ErrorDetail.isPresent(voucherSyncPort.challengeInfoText) ? 36 : 63) == 36) {
                            int start = read + 92;
                            // and with ~0 keeps start and or with all bits set is -1, so next is
                            // read + 91; an odd value sets enabled and an even one clears it.
                            int next = (start & ~0) + (start | 0xffffffff);
                            write = next % 128;
                            if ((next % 2 != 0 ? 41 : 10) != 41) {
                                result.enabled = false;
                            } else {
                                result.enabled = true;
                            }
                            result.addField("ChallengeInfoText");
                            int current = write;
                            int flipped = current ^ 0x43;
                            int doubled = (current & 0x43 | flipped) << 1;
                            int offset = -flipped;
                            // doubled is twice (write | 0x43) and offset is minus (write ^ 0x43),
                            // so later is write + 0x43.
                            int later = (doubled ^ offset) + ((doubled & offset) << 1);
                            read = later % 128;
                            int laterParity = later % 2;
                        }
                        if ((!ErrorDetail.isPresent(voucherSyncPort.submitLabel) ? 0 : 1) != 1) {
                            // read + 101 goes to write.
                            int next = read + 102 - 1;
                            write = next % 128;
                            int parity = next % 2;
                            result.enabled = false;
                            result.addField("SubmitAuthenticationLabel");
                        }
                        if ((voucherSyncPort.selectInfoList.size() <= 0 ? 1 : 0) != 0) {
                            int current = write;
                            // The and plus the or of write and 0x5b, written via negations, is
                            // write + 0x5b.
                            int next = (current & 0x5b) - ~-(-(current | 0x5b)) - 1;
                            read = next % 128;
                            int parity = next % 2;
                            result.enabled = false;
                            result.addField("ChallengeSelectInfo");
                            int later = read;
                            int masked = later & 0x37;
                            // laterNext is read + 0x37 built from the xor part plus the doubled
                            // and part.
                            int laterNext = ((later | 0x37) & ~masked) - ~(masked << 1) - 1;
                            write = laterNext % 128;
                            int laterParity = laterNext % 2;
                        }
                        int current = read;
                        int flipped = current & ~3 | ~current & 3;
                        int carry = (current & 3) << 1;
                        // tail is read + 3; an even value returns the binding.
                        int tail = (flipped ^ carry) + ((carry & flipped) << 1);
                        write = tail % 128;
                        if ((tail % 2 == 0 ? 1 : 0) == 1) {
                            return result;
                        }
                        throw null;
                    }
                    // UI type 1 checks submitLabel and challengeInfoText but not selectInfoList,
                    // and returns without a parity test.
                    WaitingListBinding result = buildChallengeParams(voucherSyncPort);
                    if ((!ErrorDetail.isPresent(voucherSyncPort.submitLabel) ? 4 : 5) == 4) {
                        int current = read;
                        int sum = (current ^ 0x56) + ((current & 0x56) << 1);
                        // sum is read + 0x56 and the all-bits-set trick subtracts one, leaving
                        // read + 0x55.
                        int next = ((sum | 0xffffffff) << 1) - ~sum;
                        write = next % 128;
                        int parity = next % 2;
                        result.enabled = false;
                        result.addField("SubmitAuthenticationLabel");
                        int later = write;
                        int masked = later & 0x6f;
                        int combined = -(-(later ^ 0x6f | masked));
                        // laterNext is write + 0x6f.
                        int laterNext = (masked ^ combined) + ((combined & masked) << 1);
                        read = laterNext % 128;
                        int laterParity = laterNext % 2;
                    }
                    if ((!ErrorDetail.isPresent(voucherSyncPort.challengeInfoText) ? 15 : 53) != 53) {
                        int current = read;
                        // next is read + 0x17, assigned to write.
                        int next = ((current ^ 0x17 | current & 0x17) << 1) - (~current & 0x17 | current & ~0x17);
                        write = next % 128;
                        result.enabled = false;
                        result.addField("ChallengeInfoText");
                    }
                    return result;
                }
                // UI type 0 adds only the acsHtml check to the common ones.
                WaitingListBinding result = buildChallengeParams(voucherSyncPort);
                if ((!ErrorDetail.isNotEmpty(voucherSyncPort.acsHtml) ? 89 : 95) == 89) {
                    int current = write;
                    int masked = current & 0x77;
                    int combined = current ^ 0x77 | masked;
                    // masked plus combined is write + 0x77.
                    int next = (masked ^ combined) + ((combined & masked) << 1);
                    read = next % 128;
                    int parity = next % 2;
                    result.enabled = false;
                    result.addField("AcsHTML");
                    int later = write;
                    int laterMask = later & 0x1f;
                    int laterCombined = -(-(later ^ 0x1f | laterMask));
                    // laterNext is write + 0x1f.
                    int laterNext = (laterMask ^ laterCombined) + ((laterCombined & laterMask) << 1);
                    read = laterNext % 128;
                    int laterParity = laterNext % 2;
                }
                int current = read;
                // tail is read + 1.
                int tail = (current ^ 1) + ((current & 1) << 1);
                write = tail % 128;
                int tailParity = tail % 2;
                return result;
            }
            // Reached only when the selection code was not two characters long; AcsUiType is added
            // to the original binding and the common checks are not run.
            interval.addField("AcsUiType");
            return interval;
        }
        return interval;
    }
}
