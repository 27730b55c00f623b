#!/bin/sh
# Runs the stand-in on the default config.yml for three messages and checks what Alex was sent.
export LC_ALL=C.UTF-8
rm -rf target/plugins
[ "$(mvn -q compile exec:java -Dexec.mainClass=org.bukkit.Bukkit -Dexec.args='target/plugins 180 Alex Sam' | grep ^Alex:)" = 'Alex: §aWelcome to Stand-in, Alex!
Alex: §eIt is 8:24.
Alex: §aWelcome to Stand-in, Alex!' ] && echo '1 passed, 0 failed' || { echo '0 passed, 1 failed'; exit 1; }
