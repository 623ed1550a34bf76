#!/usr/bin/env python3
"""Stand-in for the Fastronik CPU box (the quickshifter control unit myFastronik configures).

The real board is not here. This plain stand-in makes a serial port (a pseudo-terminal linked
as /dev/ttyACM90 by default, which Processing's Serial.list() lists) and answers the commands
that myFastronik sends, as the program's code uses them, from its own state: an EEPROM image
kept in a .fastronik file and simulated inputs.

    python3 stubs/cpubox.py [--port /dev/ttyACM90] [--eeprom stubs/cpubox.fastronik]
                            [--fw 3.10] [--pcb 4.00] [--announce 900]

It prints "ready <port>" when the port can be opened, then one line "< command" for every
command it receives. Typing "name value" on its standard input changes a simulated input
(names: see INPUTS); "inputs" lists them.
"""
import argparse
import os
import pty
import select
import signal
import sys
import termios
import time
import tty

# the parameter each set command changes: NAME -> index in the parameter string
# (read off EventListener's handlers and ParametriEeprom.popolaParametriEeprom)
SET_INDEX = {
    'TMINBATT': 0, 'BLOCTEMP': 1, 'TATTDOWN': 2, 'TOUTBLIP': 3, 'TIMATTUP': 8, 'DRTINP1N': 9,
    'TMOUTCUT': 10, 'PRCPOTUP': 15,
    'RATUMAR1': 19, 'RATUMAR2': 20, 'RATUMAR3': 21, 'RATUMAR4': 22, 'RATUMAR5': 23, 'RATUMAR6': 24,
    'ENBLCRPM': 25, 'PRCPOTDW': 26,
    'SSOGMAR6': 27, 'SSOGMAR5': 28, 'SSOGMAR4': 29, 'SSOGMAR3': 30, 'SSOGMAR2': 31, 'SSOGMAR1': 32,
    'SSOGMARN': 33, 'SSOGMARR': 34,
    'POTINS1N': 36, 'PRECARUP': 37, 'OVERTMDW': 39, 'OVERTMUP': 40, 'POTINSN1': 41, 'TOUBLIPR': 42,
    'TOUTCUTR': 43, 'PREHSAUP': 44,
    'ENHSAUP1': 45, 'ENHSAUP2': 46, 'ENHSAUP3': 47, 'ENHSAUP4': 48, 'ENHSAUP5': 49, 'ENHSAUPR': 50,
    'ENHSADW2': 51, 'ENHSADW3': 52, 'ENHSADW4': 53, 'ENHSADW5': 54, 'ENHSADW6': 55, 'ENHSADWR': 56,
    'CAMBMOTO': 64, 'MVFINPRE': 65, 'POTPREUP': 66, 'ANTISPIN': 67, 'ATCPBLIP': 68,
    'SOBLRPM2': 69, 'SOBLRPM3': 70, 'SOBLRPM4': 71, 'SOBLRPM5': 72, 'SOBLRPM6': 73, 'SOBLRPMR': 74,
    'PRECAUPR': 75, 'TOLLEMAR': 76, 'ENBALRUP': 77, 'DELALRUP': 78, 'DURALRUP': 79,
    'ENBALRDW': 80, 'DELALRDW': 81, 'DURALRDW': 82, 'MVBFBLIP': 83, 'KILLBLIP': 84,
    'ENCPBLIP': 85, 'PRECARDW': 86, 'TPAUSA1N': 87, 'TATDOWNR': 88, 'TATTUUPR': 89,
    'OVHSAUPR': 90, 'OVHSADWR': 91, 'ANTISPIR': 92, 'KILBLIPR': 93, 'PREDOWNR': 94,
    'BLOCATTU': 95, 'INVEUSCI': 96, 'DENRUOFO': 97, 'FREBARPM': 98,
    'PRIHT1UP': 99, 'PRIHT2UP': 100, 'PRIHT3UP': 101, 'PRIHT1DW': 102, 'PRIHT2DW': 103,
    'PRIHT3DW': 104, 'SOGTPSDW': 107, 'SOGTPSUP': 108, 'DUPOCAUP': 109, 'ENACLOOP': 110,
    'DUPOCADW': 111, 'ENABLTPS': 112, 'TOLLMAUP': 113, 'TOLLMADW': 114, 'DUOVERUP': 115,
    'POTPREDW': 116, 'TENSGADW': 117, 'TENSGAUP': 118, 'ENSTRADW': 119, 'ENSTRAUP': 120,
    'DURECOUP': 121, 'DUREPAUP': 122, 'TERECOUP': 123, 'DURECODW': 124, 'DUREPADW': 125,
    'TERECODW': 126, 'DIVISRPM': 127, 'MOLRPMX2': 128, 'SESENCRE': 129, 'SETPSCRE': 130,
    'GECLOSUS': 131,
    'RAPPRIM1': 132, 'RAPSECM1': 133, 'RAPPRIM2': 134, 'RAPSECM2': 135, 'RAPPRIM3': 136,
    'RAPSECM3': 137, 'RAPPRIM4': 138, 'RAPSECM4': 139, 'RAPPRIM5': 140, 'RAPSECM5': 141,
    'RAPPRIM6': 142, 'RAPSECM6': 143,
    'INPISFRI': 144, 'MVFPREDW': 145, 'LEDISRGB': 146, 'ENMOBLUE': 147, 'SELEANAL': 148,
    'LUMINLED': 149, 'PPOSTCAR': 150, 'MINSENSO': 151, 'MAXSENSO': 152, 'ENBLORPM': 153,
    'DISRETRO': 154, 'ATCPOCUT': 155, 'CAMBKART': 156, 'RPMDACAN': 161, 'PDLDACAN': 162,
}
CAMBIO_MOTOCICLISTICO = 64
# sampling commands: NAME -> (input sampled, index; for the gear positions: index with a
# motorcycle gearbox, which has no R threshold)
SAMPLE = {
    'SOGLMARR': ('gearsensor', 34, None), 'SOGLMARN': ('gearsensor', 33, 63),
    'SOGLMAR1': ('gearsensor', 32, 62), 'SOGLMAR2': ('gearsensor', 31, 61),
    'SOGLMAR3': ('gearsensor', 30, 60), 'SOGLMAR4': ('gearsensor', 29, 59),
    'SOGLMAR5': ('gearsensor', 28, 58), 'SOGLMAR6': ('gearsensor', 27, 57),
    'MINVATPS': ('tps', 105, 105), 'MAXVATPS': ('tps', 106, 106),
    'LEMKARTL': ('kart', 157, 157), 'LEMKARTZ': ('kart', 158, 158), 'LEMKARTH': ('kart', 159, 159),
}
TESTS = {'TESTATUP': 'actuator up', 'TESTATDW': 'actuator down', 'TESTBLIP': 'blip',
         'TESTACUT': 'cut-off', 'TESTLEDN': 'LED'}

# the status frame's 17 values, in order (Utils.determinaStatusCentralina), with their start
# values; the ones written with a decimal point are read as numbers with decimals
INPUTS = [
    ('bit0', '1'), ('bit1', '0'), ('bit2', '1'), ('upshift', '0'), ('downshift', '0'),
    ('button', '0'), ('battery', '3.52'), ('tempatt', '45.00'), ('gearsensor', '2.10'),
    ('gear', '1'), ('rpm', '300.00'), ('tps', '0.80'), ('clutch', '0'), ('brake', '0'),
    ('tempcpu', '38.00'), ('selan', '0'), ('rpmsec', '0'),
]
# inputs the board samples but does not show in the status frame
OTHER_INPUTS = [('kart', '2.50')]
FRAME_SECONDS = 0.2
ANNOUNCE_DELAY = 0.3
ANSWER_DELAY = 0.01
OPEN_SPEED = termios.B115200
IDLE_SPEED = termios.B9600


def number(text):
    """A value as the board prints it: two decimals."""
    return '%.2f' % float(text)


class CpuBox:

    def __init__(self, args):
        self.args = args
        with open(args.eeprom) as f:
            self.lines = f.read().split('\n')
        self.values = self.parse(self.lines[0])
        self.inputs = dict(INPUTS + OTHER_INPUTS)
        self.streaming = False
        self.paused = False
        self.next_frame = 0
        self.announce_at = None
        self.buffer = ''

    @staticmethod
    def parse(line):
        line = ''.join(line.split())
        return [number(v) for v in line.split('#')[0].split('&') if v]

    def say(self, text):
        print(text, flush=True)

    def send(self, text):
        time.sleep(ANSWER_DELAY)                  # the board takes a moment to answer
        os.write(self.master, text.encode())

    # --- the port
    def open_port(self):
        self.master, self.slave = pty.openpty()
        tty.setraw(self.slave)
        self.set_speed(IDLE_SPEED)
        port = self.args.port
        if os.path.lexists(port):
            os.remove(port)
        os.symlink(os.ttyname(self.slave), port)

    def set_speed(self, speed):
        attributes = termios.tcgetattr(self.slave)
        attributes[4] = attributes[5] = speed
        termios.tcsetattr(self.slave, termios.TCSANOW, attributes)

    def check_opened(self):
        """The program sets 115200 baud each time it opens the port: the board resets then."""
        if termios.tcgetattr(self.slave)[4] == OPEN_SPEED:
            self.set_speed(IDLE_SPEED)
            termios.tcflush(self.slave, termios.TCIFLUSH)      # nothing left from before
            self.streaming = False
            self.buffer = ''
            self.announce_at = time.time() + ANNOUNCE_DELAY
            self.say('port opened')

    # --- the commands
    def feed(self, data):
        self.buffer += data
        while self.buffer:
            b = self.buffer
            if b[0] == '[':
                end = b.find(']')
                if end < 0:
                    return
                self.buffer = b[end + 1:]
                self.command(b[1:end])
            elif b[0] == '@':
                end = b.find('#')
                if end < 0:
                    return
                self.buffer = b[end + 1:]
                self.restore(b[1:end + 1])
            elif b[:3] in ('0e0', '0E0'):
                self.buffer = b[3:]
                self.say('< ' + b[:3])
                self.paused = b[:3] == '0e0'
            elif len(b) < 3 and '0e0'.startswith(b.lower()):
                return
            else:
                self.buffer = b[1:]

    def command(self, text):
        self.say('< [%s]' % text)
        self.announce_at = None                   # never mix the announcement into an answer
        parts = text.split()
        name, value = parts[0], (parts[1] if len(parts) > 1 else '')
        if name == 'INVPARAM':
            self.send('&'.join(self.values) + '#')
        elif name == 'VERSFRMW':
            self.send(self.args.fw)
        elif name == 'VERSNPCB':
            self.send(self.args.pcb)
        elif name == 'SAVEPRMT':
            self.lines[0] = '&'.join(self.values) + '#'
            with open(self.args.eeprom, 'w') as f:
                f.write('\n'.join(self.lines))
            self.say('  image written to ' + self.args.eeprom)
        elif name == 'PRINTSTS':
            self.streaming = value == '1'
            self.paused = False
        elif name in SAMPLE:
            source, index, motorcycle_index = SAMPLE[name]
            if float(self.values[CAMBIO_MOTOCICLISTICO]) == 1:
                index = motorcycle_index
            if index is not None:
                self.values[index] = number(self.inputs[source])
                self.say('  %s %s -> parameter %d' % (source, self.values[index], index))
        elif name in TESTS:
            self.say('  test: %s for %s ms' % (TESTS[name], value))
        elif name in SET_INDEX:
            self.values[SET_INDEX[name]] = number(value)
        else:
            self.say('  unknown command')

    def restore(self, line):
        self.say('< @' + line)
        self.announce_at = None
        self.values = self.parse(line)
        self.send(';'.join(self.values))

    def frame(self):
        return '*' + '&'.join(self.inputs[name] for name, _ in INPUTS) + '#'

    def set_input(self, line):
        parts = line.split()
        if parts == ['inputs']:
            self.say(' '.join('%s=%s' % (n, self.inputs[n]) for n, _ in INPUTS + OTHER_INPUTS))
        elif len(parts) == 2 and parts[0] in self.inputs:
            name, value = parts
            self.inputs[name] = number(value) if '.' in dict(INPUTS + OTHER_INPUTS)[name] else str(int(float(value)))
            self.say('  input %s = %s' % (name, self.inputs[name]))
        elif parts:
            self.say('  inputs: ' + ' '.join(n for n, _ in INPUTS + OTHER_INPUTS))

    def run(self):
        self.open_port()
        self.say('ready ' + self.args.port)
        sources = [self.master, sys.stdin]
        try:
            while True:
                readable, _, _ = select.select(sources, [], [], 0.02)
                self.check_opened()
                if self.master in readable:
                    self.feed(os.read(self.master, 4096).decode('ascii', 'replace'))
                if sys.stdin in readable:
                    line = sys.stdin.readline()
                    if line:
                        self.set_input(line)
                    else:
                        sources.remove(sys.stdin)
                now = time.time()
                if self.announce_at is not None and now >= self.announce_at:
                    self.announce_at = None
                    self.send(self.args.announce)
                    self.say('  announced ' + self.args.announce)
                if self.streaming and not self.paused and now >= self.next_frame:
                    self.next_frame = now + FRAME_SECONDS
                    self.send(self.frame())
        except KeyboardInterrupt:
            pass
        finally:
            os.remove(self.args.port)


def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description='Stand-in for the Fastronik CPU box')
    parser.add_argument('--port', default='/dev/ttyACM90', help='name of the serial port to make')
    parser.add_argument('--eeprom', default=os.path.join(here, 'cpubox.fastronik'),
                        help='.fastronik file holding the EEPROM image')
    parser.add_argument('--fw', default='3.10', help='firmware version')
    parser.add_argument('--pcb', default='4.00', help='PCB version')
    parser.add_argument('--announce', default='900',
                        help='what it announces after each opening (900; other text to try the program)')
    signal.signal(signal.SIGTERM, lambda *_: sys.exit(0))
    CpuBox(parser.parse_args()).run()


if __name__ == '__main__':
    main()
