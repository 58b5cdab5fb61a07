#!/usr/bin/env python3
"""Recomputes left-out.txt: the first commit's files under src/main/java that don't compile yet.

Starts from an empty list (or, with --keep, from the current one), runs `mvn compile` and adds every source file that
kotlinc or javac reports an error in, until the compile passes. Files under stubs/ and the R sources are never listed:
an error there stops the script.
Usage: python3 tools/left_out.py [--keep]
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "left-out.txt")
APP = "target/generated-sources/app/"
HEADER = ("# The first commit's files (under src/main/java) that don't compile yet; the build leaves them out.\n"
          "# Recompute with: python3 tools/left_out.py\n")
ERROR = re.compile(r"(?:file://)?(/\S+?\.(?:kt|java))(?::\[?\d+)")


def read():
    if not os.path.exists(LIST):
        return set()
    return {l.strip() for l in open(LIST) if l.strip() and not l.startswith("#")}


def write(files):
    with open(LIST, "w") as f:
        f.write(HEADER + "".join(p + "\n" for p in sorted(files)))


def main():
    left = read() if "--keep" in sys.argv else set()
    for round_no in range(1, 60):
        write(left)
        run = subprocess.run(["mvn", "-q", "-o", "compile"], cwd=ROOT, capture_output=True, text=True)
        if run.returncode == 0:
            print(f"compiles: {len(left)} files left out")
            return 0
        bad, other = set(), set()
        for line in (run.stdout + run.stderr).splitlines():
            if "ERROR" not in line and not line.startswith("e:"):
                continue
            m = ERROR.search(line)
            if not m:
                continue
            path = os.path.relpath(m.group(1), ROOT)
            if path.startswith(APP):
                bad.add(path[len(APP):])
            else:
                other.add(path)
        if other or not bad:
            print((run.stdout + run.stderr)[-6000:])
            print("errors outside the first commit's files:", sorted(other) or "none found")
            return 1
        left |= bad
        print(f"round {round_no}: {len(bad)} more files left out ({len(left)} in all)")
    return 1


if __name__ == "__main__":
    sys.exit(main())
